/*
 * Implements the settings binding: it turns five visibility booleans into View.VISIBLE or
 * View.GONE on the five option rows and routes clicks on those rows to the presenter. Setters
 * record a bit in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits under the object lock and updates only the views whose bits were set. Bit 0x40, set by
 * invalidateAll during construction, forces every visibility and all five click listeners to be
 * applied on the first pass. Each row's listener carries a numeric source id, and
 * _internalCallbackOnClick maps that id to one presenter method, reading the presenter at click
 * time.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

/**
 * Acting as the listener target lets one method handle clicks from all five rows, told apart by
 * source id.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 20 of the bindings array; slots 0 to 5 hold the root and the
     * five row containers, which are found by their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView14, 6);
        sViewsWithIds.put(R.id.textView10, 7);
        sViewsWithIds.put(R.id.textView9, 8);
        sViewsWithIds.put(R.id.activity_settings2_roles_imageview, 9);
        sViewsWithIds.put(R.id.activity_settings2_roles_title, 10);
        sViewsWithIds.put(R.id.activity_settings2_roles_desc, 11);
        sViewsWithIds.put(R.id.activity_settings2_workspace_iv, 12);
        sViewsWithIds.put(R.id.activity_settings2_workspace_title, 13);
        sViewsWithIds.put(R.id.activity_settings2_workspace_desc, 14);
        sViewsWithIds.put(R.id.activity_settings2_leaving_reason_iv, 15);
        sViewsWithIds.put(R.id.activity_settings2_leaving_reason_title, 16);
        sViewsWithIds.put(R.id.activity_settings2_leaving_reason_desc, 17);
        sViewsWithIds.put(R.id.activity_settings2_lang_list_iv, 18);
        sViewsWithIds.put(R.id.activity_settings2_lang_list_title, 19);
        sViewsWithIds.put(R.id.activity_settings2_lang_list_desc, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * The click listeners' source ids are 1 holiday calendar, 2 roles, 3 workspace, 4 leaving
     * reason and 5 language list, matching the switch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 21 views from the root tree, by id for the mapped views and by tag for the
        // rest, and passes them on as the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false. The array indices must line up with the superclass parameter order, e.g.
        // index 1 is the holiday calendar row and index 5 the language list row.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The row containers and the root were located by their layout tags; those tags are
        // cleared once the references are held.
        this.activitySettings2HolidayCalendarCl.setTag(null);
        this.activitySettings2LangListCl.setTag(null);
        this.activitySettings2LeavingReasonCl.setTag(null);
        this.activitySettings2RolesCl.setTag(null);
        this.activitySettings2WorkspaceCl.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback35 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        mCallback36 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 5);
        mCallback34 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners are created, because the first binding pass attaches them
        // to the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x40 bit alone is enough, since every mask tested
                // in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including the initial 0x40, means the views are stale until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. The boolean ids unbox the argument with a
        // cast, so a null or non-Boolean value throws, while the presenter id accepts null.
        boolean variableSet = true;
        if (BR.langListVisible == variableId) {
            setLangListVisible((boolean) variable);
        }
        else if (BR.rolesVisible == variableId) {
            setRolesVisible((boolean) variable);
        }
        else if (BR.reasonLeavingVisible == variableId) {
            setReasonLeavingVisible((boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.SettingsPresenter) variable);
        }
        else if (BR.holidayCalendarVisible == variableId) {
            setHolidayCalendarVisible((boolean) variable);
        }
        else if (BR.workspaceSettingsVisible == variableId) {
            setWorkspaceSettingsVisible((boolean) variable);
        }
        else {
            // An unknown id leaves all state untouched and reports false so the caller can tell
            // the variable was not handled here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLangListVisible(boolean LangListVisible) {
        // Each setter follows the same order: store the field, set its own dirty bit under the
        // lock, notify property observers, then request a rebind; for the language list the bit is
        // 0x1.
        this.mLangListVisible = LangListVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.langListVisible);
        super.requestRebind();
    }
    @Override
    public void setRolesVisible(boolean RolesVisible) {
        this.mRolesVisible = RolesVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rolesVisible);
        super.requestRebind();
    }
    @Override
    public void setReasonLeavingVisible(boolean ReasonLeavingVisible) {
        this.mReasonLeavingVisible = ReasonLeavingVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reasonLeavingVisible);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.mineza.core.controller.SettingsPresenter Presenter) {
        // Bit 0x8 appears in no mask in executeBindings, so a new presenter changes no view; the
        // click handler picks it up the next time it reads mPresenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setHolidayCalendarVisible(boolean HolidayCalendarVisible) {
        this.mHolidayCalendarVisible = HolidayCalendarVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.holidayCalendarVisible);
        super.requestRebind();
    }
    @Override
    public void setWorkspaceSettingsVisible(boolean WorkspaceSettingsVisible) {
        this.mWorkspaceSettingsVisible = WorkspaceSettingsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.workspaceSettingsVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter running during this pass
        // sets a fresh bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once into locals; each branch below reads its field again only
        // when its bit is set.
        boolean langListVisible = mLangListVisible;
        boolean rolesVisible = mRolesVisible;
        boolean reasonLeavingVisible = mReasonLeavingVisible;
        com.mineza.core.controller.SettingsPresenter presenter = mPresenter;
        boolean holidayCalendarVisible = mHolidayCalendarVisible;
        boolean workspaceSettingsVisible = mWorkspaceSettingsVisible;
        // The visibility results start at 0, which equals View.VISIBLE, but each one reaches a
        // view only under the same mask that computed it.
        int activitySettings2LangListClandroidVisibleViewVISIBLEViewGONE = 0;
        int activitySettings2RolesClandroidVisibleViewVISIBLEViewGONE = 0;
        int activitySettings2LeavingReasonClandroidVisibleViewVISIBLEViewGONE = 0;
        int activitySettings2HolidayCalendarClandroidVisibleViewVISIBLEViewGONE = 0;
        int activitySettings2WorkspaceClandroidVisibleViewVISIBLEViewGONE = 0;

        // Mask 0x41 combines the language list bit with the full-invalidation bit. Example: after
        // setLangListVisible(true) the flags hold 0x1, 0x1 & 0x41 is nonzero and the row becomes
        // VISIBLE; with neither bit set the row is left untouched.
        if ((dirtyFlags & 0x41L) != 0) {
            // read langListVisible
            langListVisible = mLangListVisible;
            // read langListVisible ? View.VISIBLE : View.GONE
            activitySettings2LangListClandroidVisibleViewVISIBLEViewGONE = ((langListVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x41L) != 0) {
                if(langListVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Mask 0x42 is the roles bit 0x2 or the full-invalidation bit 0x40.
        if ((dirtyFlags & 0x42L) != 0) {
            // read rolesVisible
            rolesVisible = mRolesVisible;
            // read rolesVisible ? View.VISIBLE : View.GONE
            activitySettings2RolesClandroidVisibleViewVISIBLEViewGONE = ((rolesVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x42L) != 0) {
                if(rolesVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Mask 0x44 is the leaving reason bit 0x4 or 0x40.
        if ((dirtyFlags & 0x44L) != 0) {
            // read reasonLeavingVisible
            reasonLeavingVisible = mReasonLeavingVisible;
            // read reasonLeavingVisible ? View.VISIBLE : View.GONE
            activitySettings2LeavingReasonClandroidVisibleViewVISIBLEViewGONE = ((reasonLeavingVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x44L) != 0) {
                if(reasonLeavingVisible) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Mask 0x50 pairs the holiday calendar bit 0x10 with 0x40; e.g.
        // setHolidayCalendarVisible(false) yields 0x10, 0x10 & 0x50 is nonzero, so the row gets
        // View.GONE.
        if ((dirtyFlags & 0x50L) != 0) {
            // read holidayCalendarVisible
            holidayCalendarVisible = mHolidayCalendarVisible;
            // read holidayCalendarVisible ? View.VISIBLE : View.GONE
            activitySettings2HolidayCalendarClandroidVisibleViewVISIBLEViewGONE = ((holidayCalendarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x50L) != 0) {
                if(holidayCalendarVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Mask 0x60 is the workspace bit 0x20 or 0x40.
        if ((dirtyFlags & 0x60L) != 0) {
            // read workspaceSettingsVisible
            workspaceSettingsVisible = mWorkspaceSettingsVisible;
            // read workspaceSettingsVisible ? View.VISIBLE : View.GONE
            activitySettings2WorkspaceClandroidVisibleViewVISIBLEViewGONE = ((workspaceSettingsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x60L) != 0) {
                if(workspaceSettingsVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only under 0x40, i.e. on the first pass after construction;
            // they never need replacing because each one forwards to whatever presenter is current
            // when clicked.
            this.activitySettings2HolidayCalendarCl.setOnClickListener(mCallback32);
            this.activitySettings2LangListCl.setOnClickListener(mCallback36);
            this.activitySettings2LeavingReasonCl.setOnClickListener(mCallback35);
            this.activitySettings2RolesCl.setOnClickListener(mCallback33);
            this.activitySettings2WorkspaceCl.setOnClickListener(mCallback34);
        }
        // Each row's visibility is written only when its own bit or 0x40 is set, so changing one
        // flag leaves the other four rows as they were.
        if ((dirtyFlags & 0x50L) != 0) {
            this.activitySettings2HolidayCalendarCl.setVisibility(activitySettings2HolidayCalendarClandroidVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.activitySettings2LangListCl.setVisibility(activitySettings2LangListClandroidVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.activitySettings2LeavingReasonCl.setVisibility(activitySettings2LeavingReasonClandroidVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.activitySettings2RolesCl.setVisibility(activitySettings2RolesClandroidVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.activitySettings2WorkspaceCl.setVisibility(activitySettings2WorkspaceClandroidVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener that fired; an id outside 1 to 5 matches no case and
        // does nothing.
        switch(sourceId) {
            case 4: {
                // Reading the field once into a local keeps the null check and the call on the
                // same reference even if setPresenter runs between them.
                com.mineza.core.controller.SettingsPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // With no presenter set the click is ignored; this case is the leaving reason
                    // row, id 4.
                    presenter.handleClickLeavingReason();
                }
                break;
            }
            case 5: {
                com.mineza.core.controller.SettingsPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Language list row, id 5.
                    presenter.handleClickLangList();
                }
                break;
            }
            case 3: {
                com.mineza.core.controller.SettingsPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Workspace row, id 3.
                    presenter.handleClickWorkspace();
                }
                break;
            }
            case 2: {
                com.mineza.core.controller.SettingsPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Roles row, id 2.
                    presenter.goToRolesList();
                }
                break;
            }
            case 1: {
                com.mineza.core.controller.SettingsPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Holiday calendar row, id 1.
                    presenter.goToHolidayCalendarList();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): langListVisible
        flag 1 (0x2L): rolesVisible
        flag 2 (0x4L): reasonLeavingVisible
        flag 3 (0x8L): presenter
        flag 4 (0x10L): holidayCalendarVisible
        flag 5 (0x20L): workspaceSettingsVisible
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): input.holidayCalendarVisible ? View.VISIBLE : View.GONE
        flag 8 (0x100L): input.holidayCalendarVisible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): input.workspaceSettingsVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): input.workspaceSettingsVisible ? View.VISIBLE : View.GONE
        flag 11 (0x800L): input.langListVisible ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): input.langListVisible ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): input.rolesVisible ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): input.rolesVisible ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): input.reasonLeavingVisible ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): input.reasonLeavingVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
