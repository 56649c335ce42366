/*
 * Binds one row of a class-work progress list from three variables: a
 * ClazzEnrolmentWithClazzWorkProgress entity, a ClazzWorkDetailProgressListPresenter and a
 * ClazzWorkProgressListRecyclerAdapter. Each setter stores its value, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later reads and clears those bits, then pushes the name,
 * picture, marking, latest private comment, progress and alpha into the views. The entity bit or
 * the full-invalidate bit refreshes row content, while the adapter bit or full-invalidate bit
 * rewires selection and click handling on the root layout. Every access to mDirtyFlags happens
 * under a lock on this instance.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;

/**
 * Implements both callback Listener interfaces so that the callback objects built in the
 * constructor can call back into _internalCallbackOnSelectionStateChanged and
 * _internalCallbackOnClick.
 */
public class ItemClazzEnrolmentWithClazzWorkProgressListBindingImpl extends ItemClazzEnrolmentWithClazzWorkProgressListBinding implements com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener.Listener, com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings locates every bound view
        // through its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * Click listener built with source id 2; it is handed to the root's selectable view helper
     * together with mCallback21.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Selection listener built with source id 1; it forwards selection changes of the row to the
     * adapter.
     */
    @Nullable
    private final com.mineza.port.android.view.binding.OnSelectionStateChangedListener mCallback21;

    public ItemClazzEnrolmentWithClazzWorkProgressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array: index 0 is the root
        // ConstraintLayout and indices 1 to 6 are the child views passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemClazzEnrolmentWithClazzWorkProgressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            );
        // The tags only served to locate the views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.imageView.setTag(null);
        this.itemClazzworkProgressMemberName.setTag(null);
        this.itemClazzworkProgressMemberPic.setTag(null);
        this.itemPersonLine2Text.setTag(null);
        this.itemPersonLine3Text.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.progressBar2.setTag(null);
        // setRootTag attaches this binding to the root view, so a later bind on the same view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback21 = new com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener(this, 1);
        mCallback20 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        // Calling invalidateAll here means the first executeBindings fills every view even if no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone satisfies both the 0x9 and the 0xc checks
                // in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones initial value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports false for ids this layout does not use, so a caller can tell whether the
        // variable was applied.
        boolean variableSet = true;
        if (BR.clazzEnrolmentWithClazzWorkProgress == variableId) {
            setClazzEnrolmentWithClazzWorkProgress((com.mineza.lib.db.entities.ClazzEnrolmentWithClazzWorkProgress) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.ClazzWorkDetailProgressListPresenter) variable);
        }
        else if (BR.selectablePagedListAdapter == variableId) {
            setSelectablePagedListAdapter((com.mineza.port.android.view.ClazzWorkProgressListRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClazzEnrolmentWithClazzWorkProgress(@Nullable com.mineza.lib.db.entities.ClazzEnrolmentWithClazzWorkProgress ClazzEnrolmentWithClazzWorkProgress) {
        this.mClazzEnrolmentWithClazzWorkProgress = ClazzEnrolmentWithClazzWorkProgress;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x9 mask, so a new entity recomputes all row text,
            // visibility, alpha and progress.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clazzEnrolmentWithClazzWorkProgress);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.mineza.core.controller.ClazzWorkDetailProgressListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 matches neither the 0x9 nor the 0xc mask, so setting only the presenter
            // updates no view; the presenter is read at click time in _internalCallbackOnClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setSelectablePagedListAdapter(@Nullable com.mineza.port.android.view.ClazzWorkProgressListRecyclerAdapter SelectablePagedListAdapter) {
        this.mSelectablePagedListAdapter = SelectablePagedListAdapter;
        synchronized(this) {
            // Bit 0x4 matches only the 0xc mask, so a new adapter rewires the root's selection
            // helper without recomputing row content.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectablePagedListAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a setter running during this
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the entity is null: progress 0, personUid 0, no comment and not
        // active. Such a row ends up at alpha 0.5f, with the progress bar and comment views GONE
        // and the root disabled.
        float clazzEnrolmentWithClazzWorkProgressProgress = 0;
        int mathRoundClazzEnrolmentWithClazzWorkProgressProgress = 0;
        long clazzEnrolmentWithClazzWorkProgressPersonUid = 0L;
        com.mineza.lib.db.entities.Comments clazzEnrolmentWithClazzWorkProgressMLatestPrivateComment = null;
        java.lang.String clazzEnrolmentWithClazzWorkProgressMLatestPrivateCommentCommentsText = null;
        // The fields are copied into locals so that one pass works on a single set of values even
        // if a setter replaces a field meanwhile.
        com.mineza.lib.db.entities.ClazzEnrolmentWithClazzWorkProgress clazzEnrolmentWithClazzWorkProgress = mClazzEnrolmentWithClazzWorkProgress;
        boolean clazzEnrolmentWithClazzWorkProgressIsActiveEnrolment = false;
        com.mineza.core.controller.ClazzWorkDetailProgressListPresenter presenter = mPresenter;
        int clazzEnrolmentWithClazzWorkProgressClazzWorkHasContentViewVisibility = 0;
        float clazzEnrolmentWithClazzWorkProgressIsActiveEnrolmentViewAlpha = 0;
        java.lang.String clazzEnrolmentWithClazzWorkProgressMLatestPrivateCommentCommentsTextJavaLangObjectNull = null;
        boolean clazzEnrolmentWithClazzWorkProgressClazzWorkHasContent = false;
        java.lang.String clazzEnrolmentWithClazzWorkProgressLastName = null;
        com.mineza.port.android.view.ClazzWorkProgressListRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
        int clazzEnrolmentWithClazzWorkProgressMLatestPrivateCommentViewVisibility = 0;
        java.lang.String clazzEnrolmentWithClazzWorkProgressFirstNames = null;
        boolean clazzEnrolmentWithClazzWorkProgressMLatestPrivateCommentJavaLangObjectNull = false;

        // 0x9 is the entity bit 0x1 OR the full-invalidate bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

                // Each getter is read only for a non-null entity; otherwise the defaults above
                // remain.
                if (clazzEnrolmentWithClazzWorkProgress != null) {
                    // read clazzEnrolmentWithClazzWorkProgress.lastName
                    clazzEnrolmentWithClazzWorkProgressLastName = clazzEnrolmentWithClazzWorkProgress.getLastName();
                    // read clazzEnrolmentWithClazzWorkProgress.personUid
                    clazzEnrolmentWithClazzWorkProgressPersonUid = clazzEnrolmentWithClazzWorkProgress.getPersonUid();
                    // read clazzEnrolmentWithClazzWorkProgress.mLatestPrivateComment
                    clazzEnrolmentWithClazzWorkProgressMLatestPrivateComment = clazzEnrolmentWithClazzWorkProgress.getMLatestPrivateComment();
                    // read clazzEnrolmentWithClazzWorkProgress.firstNames
                    clazzEnrolmentWithClazzWorkProgressFirstNames = clazzEnrolmentWithClazzWorkProgress.getFirstNames();
                    // read clazzEnrolmentWithClazzWorkProgress.mProgress
                    clazzEnrolmentWithClazzWorkProgressProgress = clazzEnrolmentWithClazzWorkProgress.getMProgress();
                    // read clazzEnrolmentWithClazzWorkProgress.clazzWorkHasContent
                    clazzEnrolmentWithClazzWorkProgressClazzWorkHasContent = clazzEnrolmentWithClazzWorkProgress.getClazzWorkHasContent();
                    // read clazzEnrolmentWithClazzWorkProgress.isActiveEnrolment
                    clazzEnrolmentWithClazzWorkProgressIsActiveEnrolment = clazzEnrolmentWithClazzWorkProgress.isActiveEnrolment();
                }
            // These branches record in bits 0x10 to 0x200 of the local copy which side of each
            // condition was taken; the mask checks below only test 0x9 and 0xc.
            if((dirtyFlags & 0x9L) != 0) {
                if(clazzEnrolmentWithClazzWorkProgressClazzWorkHasContent) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(clazzEnrolmentWithClazzWorkProgressIsActiveEnrolment) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read  (clazzEnrolmentWithClazzWorkProgress.mLatestPrivateComment) != null
                clazzEnrolmentWithClazzWorkProgressMLatestPrivateCommentJavaLangObjectNull = (clazzEnrolmentWithClazzWorkProgressMLatestPrivateComment) != (null);
                // read clazzEnrolmentWithClazzWorkProgress.firstNames + " "
                clazzEnrolmentWithClazzWorkProgressFirstNames = (clazzEnrolmentWithClazzWorkProgressFirstNames) + (" ");
                // read Math.round(clazzEnrolmentWithClazzWorkProgress.mProgress)
                mathRoundClazzEnrolmentWithClazzWorkProgressProgress = java.lang.Math.round(clazzEnrolmentWithClazzWorkProgressProgress);
            // read clazzEnrolmentWithClazzWorkProgress.clazzWorkHasContent ? View.VISIBLE : View.GONE
            clazzEnrolmentWithClazzWorkProgressClazzWorkHasContentViewVisibility = ((clazzEnrolmentWithClazzWorkProgressClazzWorkHasContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read clazzEnrolmentWithClazzWorkProgress.isActiveEnrolment ? 1f : 0.5f
            clazzEnrolmentWithClazzWorkProgressIsActiveEnrolmentViewAlpha = ((clazzEnrolmentWithClazzWorkProgressIsActiveEnrolment) ? (1f) : (0.5f));
            if((dirtyFlags & 0x9L) != 0) {
                if(clazzEnrolmentWithClazzWorkProgressMLatestPrivateCommentJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // commentsText is read only when a latest private comment exists; otherwise it stays
            // null, and the third line gets null text while it is GONE.
            if (clazzEnrolmentWithClazzWorkProgressMLatestPrivateComment != null) {
                // read clazzEnrolmentWithClazzWorkProgress.mLatestPrivateComment.commentsText
                clazzEnrolmentWithClazzWorkProgressMLatestPrivateCommentCommentsText = clazzEnrolmentWithClazzWorkProgressMLatestPrivateComment.getCommentsText();
            }
            // read clazzEnrolmentWithClazzWorkProgress.mLatestPrivateComment != null ? View.VISIBLE : View.GONE
            clazzEnrolmentWithClazzWorkProgressMLatestPrivateCommentViewVisibility = ((clazzEnrolmentWithClazzWorkProgressMLatestPrivateCommentJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read clazzEnrolmentWithClazzWorkProgress.firstNames + " " + clazzEnrolmentWithClazzWorkProgress.lastName
            clazzEnrolmentWithClazzWorkProgressMLatestPrivateCommentCommentsTextJavaLangObjectNull = (clazzEnrolmentWithClazzWorkProgressFirstNames) + (clazzEnrolmentWithClazzWorkProgressLastName);
        }

        // All view writes happen under the same 0x9 mask that guarded the computations above.
        if ((dirtyFlags & 0x9L) != 0) {

            // View.setAlpha exists only from API level 11, so older builds skip the dimming. On
            // newer ones an inactive enrolment draws all seven views at 0.5f and an active one at
            // 1f.
            if(getBuildSdkInt() >= 11) {

                this.imageView.setAlpha(clazzEnrolmentWithClazzWorkProgressIsActiveEnrolmentViewAlpha);
                this.itemClazzworkProgressMemberName.setAlpha(clazzEnrolmentWithClazzWorkProgressIsActiveEnrolmentViewAlpha);
                this.itemClazzworkProgressMemberPic.setAlpha(clazzEnrolmentWithClazzWorkProgressIsActiveEnrolmentViewAlpha);
                this.itemPersonLine2Text.setAlpha(clazzEnrolmentWithClazzWorkProgressIsActiveEnrolmentViewAlpha);
                this.itemPersonLine3Text.setAlpha(clazzEnrolmentWithClazzWorkProgressIsActiveEnrolmentViewAlpha);
                this.boundView0.setAlpha(clazzEnrolmentWithClazzWorkProgressIsActiveEnrolmentViewAlpha);
                this.progressBar2.setAlpha(clazzEnrolmentWithClazzWorkProgressIsActiveEnrolmentViewAlpha);
            }
            // imageView and itemPersonLine3Text share the comment visibility, so the icon and the
            // comment text appear or disappear together.
            this.imageView.setVisibility(clazzEnrolmentWithClazzWorkProgressMLatestPrivateCommentViewVisibility);
            // Receives firstNames, a space and lastName joined, e.g. "A" and "B" give "A B".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClazzworkProgressMemberName, clazzEnrolmentWithClazzWorkProgressMLatestPrivateCommentCommentsTextJavaLangObjectNull);
            // The picture is looked up by personUid, which is 0 for a null entity; the third
            // argument is passed as a null Boolean.
            com.mineza.port.android.view.binding.PersonPictureBindingAdapterKt.setPersonPicture(this.itemClazzworkProgressMemberPic, clazzEnrolmentWithClazzWorkProgressPersonUid, (java.lang.Boolean) null);
            // The whole entity, possibly null, goes to setClazzWorkMarking for the second text
            // line.
            com.mineza.port.android.view.binding.TextViewBindingsKt.setClazzWorkMarking(this.itemPersonLine2Text, clazzEnrolmentWithClazzWorkProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPersonLine3Text, clazzEnrolmentWithClazzWorkProgressMLatestPrivateCommentCommentsText);
            this.itemPersonLine3Text.setVisibility(clazzEnrolmentWithClazzWorkProgressMLatestPrivateCommentViewVisibility);
            // The root is disabled for an inactive enrolment, alongside the half alpha above.
            this.boundView0.setEnabled(clazzEnrolmentWithClazzWorkProgressIsActiveEnrolment);
            this.progressBar2.setVisibility(clazzEnrolmentWithClazzWorkProgressClazzWorkHasContentViewVisibility);
            // Progress is still set while the bar is GONE; Math.round turns e.g. 66.5f into 67 and
            // 66.4f into 66.
            this.progressBar2.setProgress(mathRoundClazzEnrolmentWithClazzWorkProgressProgress);
        }
        // 0xc is the adapter bit 0x4 OR the full-invalidate bit 0x8; both callbacks are passed in
        // with the current adapter.
        if ((dirtyFlags & 0xcL) != 0) {

            com.mineza.port.android.view.binding.ViewBindingsKt.setSelectableViewHelper(this.boundView0, selectablePagedListAdapter, mCallback20, mCallback21);
        }
    }
    /**
     * Reads the fields at event time, so the current entity is passed even if it changed after
     * binding; nothing happens while the adapter is null.
     */
    @Override
    public final void _internalCallbackOnSelectionStateChanged(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // clazzEnrolmentWithClazzWorkProgress
        com.mineza.lib.db.entities.ClazzEnrolmentWithClazzWorkProgress clazzEnrolmentWithClazzWorkProgress = mClazzEnrolmentWithClazzWorkProgress;
        // selectablePagedListAdapter
        com.mineza.port.android.view.ClazzWorkProgressListRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
        // selectablePagedListAdapter != null
        boolean selectablePagedListAdapterJavaLangObjectNull = false;



        selectablePagedListAdapterJavaLangObjectNull = (selectablePagedListAdapter) != (null);
        if (selectablePagedListAdapterJavaLangObjectNull) {



            selectablePagedListAdapter.onItemSelectedChanged(view, clazzEnrolmentWithClazzWorkProgress);
        }
    }
    /**
     * Forwards a row click to presenter.handleClickEntry with the current entity; nothing happens
     * while the presenter is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // clazzEnrolmentWithClazzWorkProgress
        com.mineza.lib.db.entities.ClazzEnrolmentWithClazzWorkProgress clazzEnrolmentWithClazzWorkProgress = mClazzEnrolmentWithClazzWorkProgress;
        // presenter
        com.mineza.core.controller.ClazzWorkDetailProgressListPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.handleClickEntry(clazzEnrolmentWithClazzWorkProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clazzEnrolmentWithClazzWorkProgress
        flag 1 (0x2L): presenter
        flag 2 (0x4L): selectablePagedListAdapter
        flag 3 (0x8L): null
        flag 4 (0x10L): clazzEnrolmentWithClazzWorkProgress.isActiveEnrolment ? 1f : 0.5f
        flag 5 (0x20L): clazzEnrolmentWithClazzWorkProgress.isActiveEnrolment ? 1f : 0.5f
        flag 6 (0x40L): clazzEnrolmentWithClazzWorkProgress.clazzWorkHasContent ? View.VISIBLE : View.GONE
        flag 7 (0x80L): clazzEnrolmentWithClazzWorkProgress.clazzWorkHasContent ? View.VISIBLE : View.GONE
        flag 8 (0x100L): clazzEnrolmentWithClazzWorkProgress.mLatestPrivateComment != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): clazzEnrolmentWithClazzWorkProgress.mLatestPrivateComment != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
