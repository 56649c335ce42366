/*
 * Shows roles in a paged list, each row with the role's name and the permission flags, and sends
 * Add and row actions to a RoleListPresenter. onCreateView creates the presenter and the adapter,
 * attaches the adapter and only then calls presenter.onCreate, so a list pushed through setList
 * finds the adapter ready. setList turns the factory into pages of 20 and observes them for the
 * life of the view. showRoleEdit opens RoleEditFragment with the role uid as a string argument.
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
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mineza.core.controller.RoleEditPresenter;
import com.mineza.core.controller.RoleListPresenter;
import com.mineza.core.model.BitmaskFlag;
import com.mineza.core.view.RoleListView;
import com.mineza.lib.db.entities.Role;
import com.qualetec.mineza.R;
import com.qualetec.mineza.databinding.FragmentListBinding;
import com.qualetec.mineza.databinding.ItemRoleListItemBinding;

import org.kodein.di.DIAware;

import java.util.Collections;
import java.util.List;

/**
 * The roles, each with its permissions; a click opens one, its remove button deactivates it, Add
 * opens a new one. Opened from settings.
 */
public class RoleListFragment extends Fragment implements RoleListView {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    @Nullable
    public FragmentListBinding binding;

    private RoleListPresenter presenter;

    /**
     * Created for each view in onCreateView. setList needs it, so a list must not arrive before
     * the first view exists.
     */
    private RoleListRecyclerAdapter adapter;

    /**
     * The last factory the presenter gave; it is kept only so that getList can return it.
     */
    @Nullable
    private DataSource.Factory<Integer, Role> list;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called and the Add item appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentListBinding.inflate(inflater, container, false);
        presenter = new RoleListPresenter(this, ((DIAware) requireContext().getApplicationContext()).getDi());
        adapter = new RoleListRecyclerAdapter(presenter);
        binding.fragmentListRecyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.fragmentListRecyclerview.setAdapter(adapter);
        // Runs after the adapter is attached, so a list set by the presenter reaches a ready
        // adapter.
        presenter.onCreate();
        requireActivity().setTitle(R.string.roles);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        menu.add(Menu.NONE, R.id.settings_menu_add, Menu.NONE, R.string.add)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only Add is handled here; other items go to the superclass.
        if (item.getItemId() == R.id.settings_menu_add) {
            presenter.handleClickCreateNew();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public DataSource.Factory<Integer, Role> getList() {
        return list;
    }

    @Override
    public void setList(@Nullable DataSource.Factory<Integer, Role> list) {
        this.list = list;
        // A null factory is stored but starts no observation, so the rows already shown stay as
        // they are.
        if (list != null) {
            // Builds pages of 20 rows. Observing on the view lifecycle stops updates once the view
            // is destroyed, and calling this with no view makes getViewLifecycleOwner throw.
            new LivePagedListBuilder<>(list, 20).build().observe(getViewLifecycleOwner(), adapter::submitList);
        }
    }

    /**
     * The uid goes as a decimal string under RoleEditFragment.ARG_ENTITY_UID, and RoleEditFragment
     * parses it back with Long.parseLong.
     */
    @Override
    public void showRoleEdit(long roleUid) {
        ((MainActivity) requireActivity()).open(new RoleEditFragment(),
                Collections.singletonMap(RoleEditFragment.ARG_ENTITY_UID, String.valueOf(roleUid)));
    }

    /**
     * The rows of the list (item_role_list_item): the role's name and the permissions it holds.
     */
    static class RoleListRecyclerAdapter extends PagedListAdapter<Role, RoleListRecyclerAdapter.ViewHolder> {

        /**
         * Given to each row's binding so that row actions reach the presenter.
         */
        private final RoleListPresenter presenter;

        /**
         * One flag list from RoleEditPresenter.permissionFlags with a mask of 0. It is built once
         * per adapter and bound to every row, so all rows share the same BitmaskFlag objects.
         */
        private final List<BitmaskFlag> permissionFlags = RoleEditPresenter.permissionFlags(0L);

        RoleListRecyclerAdapter(RoleListPresenter presenter) {
            super(new DiffUtil.ItemCallback<Role>() {
                @Override
                public boolean areItemsTheSame(@NonNull Role oldItem, @NonNull Role newItem) {
                    // Rows match by roleUid.
                    return oldItem.getRoleUid() == newItem.getRoleUid();
                }

                @Override
                public boolean areContentsTheSame(@NonNull Role oldItem, @NonNull Role newItem) {
                    // A matched row is redrawn only when its name, compared null-safely, or its
                    // permission bitmask changes.
                    return java.util.Objects.equals(oldItem.getRoleName(), newItem.getRoleName())
                            && oldItem.getRolePermissions() == newItem.getRolePermissions();
                }
            });
            this.presenter = presenter;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemRoleListItemBinding itemBinding = ItemRoleListItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            // Set once per holder, because the presenter and the flags are the same for all rows.
            itemBinding.setPresenter(presenter);
            itemBinding.setBitMaskFlags(permissionFlags);
            return new ViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // getItem returns null for a role whose page has not loaded yet.
            holder.binding.setRole(getItem(position));
            // Applies the binding immediately, so a recycled row does not briefly show the
            // previous role.
            holder.binding.executePendingBindings();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {

            final ItemRoleListItemBinding binding;

            ViewHolder(ItemRoleListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
