/*
 * Shows the paged list of languages and turns clicks into presenter calls. onCreateView builds the
 * shared list layout binding, a presenter from the application's DI container, and the row
 * adapter. It then starts the presenter. The presenter hands a DataSource.Factory to setList,
 * which pages it and observes it on the view's lifecycle to feed the adapter. The Add item and row
 * clicks go to the presenter, which answers with showLanguageEdit to open the language edit screen
 * with the chosen uid.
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
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mineza.core.controller.LanguageListPresenter;
import com.mineza.core.view.LanguageListView;
import com.mineza.lib.db.entities.Language;
import com.mineza.port.android.view.util.SelectablePagedListAdapter;
import com.qualetec.mineza.R;
import com.qualetec.mineza.databinding.FragmentListBinding;
import com.qualetec.mineza.databinding.ItemLanguageListBinding;

import org.kodein.di.DIAware;

import java.util.Collections;

/**
 * The languages, each with its ISO codes; a click opens one, Add a new one. Opened from settings.
 */
public class LanguageListFragment extends Fragment implements LanguageListView {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null while the fragment has no
     * view.
     */
    @Nullable
    public FragmentListBinding binding;

    /**
     * Recreated with each view and bound to this fragment.
     */
    private LanguageListPresenter presenter;

    /**
     * Per view as well; setList submits pages to it, so it must exist before the presenter starts.
     */
    private LanguageListRecyclerAdapter adapter;

    /**
     * The factory last given by the presenter; null until setList is called with one.
     */
    @Nullable
    private DataSource.Factory<Integer, Language> list;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called and the Add item to show.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentListBinding.inflate(inflater, container, false);
        // The application object has to implement DIAware for this cast to succeed.
        presenter = new LanguageListPresenter(this,
                ((DIAware) requireContext().getApplicationContext()).getDi());
        adapter = new LanguageListRecyclerAdapter(presenter);
        binding.fragmentListRecyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.fragmentListRecyclerview.setAdapter(adapter);
        // Comes after the adapter is attached, because any setList it triggers uses the adapter
        // and the view lifecycle owner.
        presenter.onCreate();
        requireActivity().setTitle(R.string.languages);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the destroyed view hierarchy be released while the fragment stays on the back
        // stack.
        binding = null;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The id added here is the one matched when the item is selected.
        menu.add(Menu.NONE, R.id.settings_menu_add, Menu.NONE, R.string.add)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Add is consumed here; other items go to the superclass.
        if (item.getItemId() == R.id.settings_menu_add) {
            presenter.handleClickCreateNew();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public DataSource.Factory<Integer, Language> getList() {
        return list;
    }

    @Override
    public void setList(@Nullable DataSource.Factory<Integer, Language> list) {
        this.list = list;
        if (list != null) {
            // Pages of 20 rows; 25 languages load as 20 then 5. The observation ends with the
            // view's lifecycle. A null factory leaves the adapter untouched.
            new LivePagedListBuilder<>(list, 20).build().observe(getViewLifecycleOwner(), adapter::submitList);
        }
    }

    /**
     * The uid becomes a string argument, for example 3 becomes "3", which LanguageEditFragment
     * parses back in onCreate. The host must be a MainActivity.
     */
    @Override
    public void showLanguageEdit(long languageUid) {
        ((MainActivity) requireActivity()).open(new LanguageEditFragment(),
                Collections.singletonMap(LanguageEditFragment.ARG_ENTITY_UID, String.valueOf(languageUid)));
    }

    /**
     * The rows of the list (item_language_list), which can be selected.
     */
    public static class LanguageListRecyclerAdapter
            extends SelectablePagedListAdapter<Language, LanguageListRecyclerAdapter.ViewHolder> {

        /**
         * Shared by all row bindings so row clicks reach the presenter.
         */
        private final LanguageListPresenter presenter;

        public LanguageListRecyclerAdapter(LanguageListPresenter presenter) {
            // DIFF_CALLBACK lets paged updates be applied as row-level changes.
            super(DIFF_CALLBACK);
            this.presenter = presenter;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemLanguageListBinding itemBinding = ItemLanguageListBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            itemBinding.setPresenter(presenter);
            // Gives each row the adapter, which the selectable base class uses for selection.
            itemBinding.setSelectablePagedListAdapter(this);
            return new ViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // getItem can return null for a placeholder row whose page isn't loaded; the row is
            // bound again once it arrives.
            holder.binding.setLanguage(getItem(position));
            // Applies the values immediately so a recycled row never briefly shows the previous
            // language.
            holder.binding.executePendingBindings();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {

            /**
             * Held so binding an item needs no view lookups.
             */
            public final ItemLanguageListBinding binding;

            ViewHolder(ItemLanguageListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        static final DiffUtil.ItemCallback<Language> DIFF_CALLBACK =
                new DiffUtil.ItemCallback<Language>() {
            @Override
            public boolean areItemsTheSame(@NonNull Language oldItem,
                                           @NonNull Language newItem) {
                // The same langUid means the same row, so an edited language animates as a change
                // rather than a removal plus an insert.
                return oldItem.getLangUid() == newItem.getLangUid();
            }

            @Override
            public boolean areContentsTheSame(@NonNull Language oldItem,
                                              @NonNull Language newItem) {
                // A row is redrawn only when the name or one of the two ISO codes differs, each
                // compared null-safely. A code changing from null to a value counts as a change.
                return java.util.Objects.equals(oldItem.getName(), newItem.getName())
                        && java.util.Objects.equals(oldItem.getIso_639_1_standard(), newItem.getIso_639_1_standard())
                        && java.util.Objects.equals(oldItem.getIso_639_2_standard(), newItem.getIso_639_2_standard());
            }
        };
    }
}
