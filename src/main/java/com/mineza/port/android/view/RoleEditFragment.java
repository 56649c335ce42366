/*
 * Edits one role. The presenter is created in onCreate with the uid from the arguments, and it
 * pushes the role, the permission flags, and the enabled and loading states through the setters.
 * Each setter keeps its value in a field and writes it to the binding only while a view exists.
 * onCreateView replays all four stored values into the new binding, so values pushed before the
 * view existed, or across a view recreation, are not lost. Save passes the current role to the
 * presenter, and finish returns to the previous screen through MainActivity.
 */
package com.mineza.port.android.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mineza.core.controller.RoleEditPresenter;
import com.mineza.core.model.BitmaskFlag;
import com.mineza.core.view.RoleEditView;
import com.mineza.lib.db.entities.Role;
import com.qualetec.mineza.R;
import com.qualetec.mineza.databinding.FragmentRoleEditBinding;
import com.qualetec.mineza.databinding.ItemBitmaskBinding;

import org.kodein.di.DIAware;

import java.util.Collections;
import java.util.List;

/**
 * Edits a role: its name and a switch for each permission. Save writes it. Argument: entityUid, the
 * role's uid (0 or none: a new role).
 */
public class RoleEditFragment extends Fragment implements RoleEditView {

    /**
     * Argument key whose value is the role uid written as a decimal string.
     */
    public static final String ARG_ENTITY_UID = "entityUid";

    /**
     * Non-null only between onCreateView and onDestroyView; each setter checks it before writing
     * to the view.
     */
    @Nullable
    public FragmentRoleEditBinding binding;

    private RoleEditPresenter presenter;

    @Nullable
    private Role entity;

    /**
     * Empty until the presenter sets it, so a view built before then shows no permission rows.
     */
    private List<BitmaskFlag> permissionList = Collections.emptyList();

    /**
     * Stored so that onCreateView can restore the enabled state on a new binding.
     */
    private boolean fieldsEnabled;

    private boolean loading;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // A missing bundle or key gives uid 0. A value that is not a number makes Long.parseLong
        // throw.
        String uid = getArguments() != null ? getArguments().getString(ARG_ENTITY_UID) : null;
        presenter = new RoleEditPresenter(this, ((DIAware) requireContext().getApplicationContext()).getDi(),
                uid != null ? Long.parseLong(uid) : 0L);
        // Runs before any view exists, so whatever it sets reaches the screen only through the
        // values onCreateView replays.
        presenter.onCreate();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentRoleEditBinding.inflate(inflater, container, false);
        // The layout manager is set before setPermissionList below attaches an adapter.
        binding.roleEditPermissionBitmaskEditRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Replays the stored state into the new binding so that it shows what the presenter set
        // earlier.
        setEntity(entity);
        setPermissionList(permissionList);
        setFieldsEnabled(fieldsEnabled);
        setLoading(loading);
        requireActivity().setTitle(R.string.edit_role);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        menu.add(Menu.NONE, R.id.settings_menu_save, Menu.NONE, R.string.save)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Save is not handled while no role is loaded; the item then falls through to the default
        // handling.
        if (item.getItemId() == R.id.settings_menu_save && entity != null) {
            presenter.handleClickSave(entity);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        ((MainActivity) requireActivity()).goBack();
    }

    @Nullable
    @Override
    public Role getEntity() {
        return entity;
    }

    @Override
    public void setEntity(@Nullable Role entity) {
        this.entity = entity;
        if (binding != null) {
            // The role reaches the layout only through the binding, and only while a view exists.
            binding.setRole(entity);
        }
    }

    @NonNull
    @Override
    public List<BitmaskFlag> getPermissionList() {
        return permissionList;
    }

    @Override
    public void setPermissionList(@NonNull List<BitmaskFlag> permissionList) {
        this.permissionList = permissionList;
        if (binding != null) {
            // Each list gets a new adapter. The adapter holds this same list object rather than a
            // copy of it.
            binding.roleEditPermissionBitmaskEditRv.setAdapter(new BitmaskRecyclerAdapter(permissionList));
        }
    }

    @Override
    public boolean getFieldsEnabled() {
        return fieldsEnabled;
    }

    @Override
    public void setFieldsEnabled(boolean fieldsEnabled) {
        this.fieldsEnabled = fieldsEnabled;
        if (binding != null) {
            // Exposes the enabled state to the layout through the binding.
            binding.setFieldsEnabled(fieldsEnabled);
        }
    }

    @Override
    public boolean getLoading() {
        return loading;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        if (binding != null) {
            // Exposes the loading state to the layout through the binding.
            binding.setLoading(loading);
        }
    }

    /**
     * A switch (item_bitmask) for each flag; switching it sets the flag's enabled.
     */
    static class BitmaskRecyclerAdapter extends RecyclerView.Adapter<BitmaskRecyclerAdapter.ViewHolder> {

        /**
         * The same list object the fragment holds; its size fixes the number of rows.
         */
        private final List<BitmaskFlag> flags;

        BitmaskRecyclerAdapter(List<BitmaskFlag> flags) {
            this.flags = flags;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemBitmaskBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.binding.setBitmaskFlag(flags.get(position));
            // Applies the flag immediately, so a recycled switch does not show the previous flag's
            // state.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // An empty list gives no rows.
            return flags.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {

            final ItemBitmaskBinding binding;

            ViewHolder(ItemBitmaskBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
