/*
 * Shows the paged list of holiday calendars and turns clicks into presenter calls. onCreateView
 * builds the binding, a presenter from the application's DI container, and the row adapter. It
 * then starts the presenter. The presenter hands back a DataSource.Factory through setList. That
 * factory is paged and observed on the view's lifecycle, and each page goes into the adapter. The
 * Add menu item and row clicks go to the presenter, which answers with showHolidayCalendarEdit to
 * open the chosen calendar.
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

import com.mineza.core.controller.HolidayCalendarListPresenter;
import com.mineza.core.view.HolidayCalendarListView;
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries;
import com.mineza.port.android.view.util.SelectablePagedListAdapter;
import com.qualetec.mineza.R;
import com.qualetec.mineza.databinding.FragmentHolidaycalendarListBinding;
import com.qualetec.mineza.databinding.ItemHolidayCalendarBinding;

import org.kodein.di.DIAware;

import java.util.Collections;

/**
 * The holiday calendars, each with its number of holidays; a click opens one, Add a new one.
 * Opened from settings.
 */
public class HolidayCalendarListFragment extends Fragment implements HolidayCalendarListView {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    @Nullable
    public FragmentHolidaycalendarListBinding binding;

    /**
     * Built anew in each onCreateView, so a recreated view gets a fresh presenter bound to this
     * fragment.
     */
    private HolidayCalendarListPresenter presenter;

    /**
     * Also recreated per view and tied to that view's presenter; setList needs it to be assigned
     * already.
     */
    private HolidayCalendarListRecyclerAdapter adapter;

    /**
     * The last factory the presenter gave; null means nothing has been handed over yet.
     */
    @Nullable
    private DataSource.Factory<Integer, HolidayCalendarWithNumEntries> list;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // called, so Add would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentHolidaycalendarListBinding.inflate(inflater, container, false);
        // The application object must implement DIAware; any other application class makes this
        // cast throw ClassCastException.
        presenter = new HolidayCalendarListPresenter(this,
                ((DIAware) requireContext().getApplicationContext()).getDi());
        adapter = new HolidayCalendarListRecyclerAdapter(presenter);
        binding.fragmentHolidaycalendarListRecyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.fragmentHolidaycalendarListRecyclerview.setAdapter(adapter);
        // Started only after the adapter is assigned and attached, because a setList from the
        // presenter submits pages to that adapter.
        presenter.onCreate();
        requireActivity().setTitle(R.string.holiday_calendars);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view hierarchy while the fragment itself may live on in the back
        // stack.
        binding = null;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The id added here is the one onOptionsItemSelected matches against.
        menu.add(Menu.NONE, R.id.settings_menu_add, Menu.NONE, R.string.add)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.settings_menu_add) {
            presenter.handleClickCreateNew();
            // True consumes the click; other items fall through to the superclass.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public DataSource.Factory<Integer, HolidayCalendarWithNumEntries> getList() {
        return list;
    }

    @Override
    public void setList(@Nullable DataSource.Factory<Integer, HolidayCalendarWithNumEntries> list) {
        this.list = list;
        if (list != null) {
            // Pages hold 20 rows, so 45 calendars load as 20, 20 and 5. Observing with the view
            // lifecycle owner stops delivery once the view is destroyed. A null factory leaves the
            // adapter's current list as it is.
            new LivePagedListBuilder<>(list, 20).build().observe(getViewLifecycleOwner(), adapter::submitList);
        }
    }

    /**
     * The uid travels as a string in the argument map; for example, 7 becomes "7" under
     * ARG_ENTITY_UID. The host activity must be a MainActivity.
     */
    @Override
    public void showHolidayCalendarEdit(long calendarUid) {
        ((MainActivity) requireActivity()).open(new HolidayCalendarEditFragment(),
                Collections.singletonMap(HolidayCalendarEditFragment.ARG_ENTITY_UID, String.valueOf(calendarUid)));
    }

    /**
     * The rows of the list (item_holiday_calendar), which can be selected.
     */
    public static class HolidayCalendarListRecyclerAdapter
            extends SelectablePagedListAdapter<HolidayCalendarWithNumEntries, HolidayCalendarListRecyclerAdapter.ViewHolder> {

        /**
         * One presenter shared by every row binding, so the layout's click handlers reach it.
         */
        private final HolidayCalendarListPresenter presenter;

        public HolidayCalendarListRecyclerAdapter(HolidayCalendarListPresenter presenter) {
            // DIFF_CALLBACK lets list updates be split into moves, inserts and changes instead of
            // a full redraw.
            super(DIFF_CALLBACK);
            this.presenter = presenter;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemHolidayCalendarBinding itemBinding = ItemHolidayCalendarBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            itemBinding.setPresenter(presenter);
            // The row also gets the adapter itself, which the selectable base class uses for its
            // selection state.
            itemBinding.setPagedListAdapter(this);
            return new ViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // With placeholders, getItem returns null for a row whose page hasn't loaded, so the
            // binding can receive null until the row is bound again.
            holder.binding.setHolidayCalendar(getItem(position));
            // Applies the values at once, so a recycled row doesn't show the previous calendar for
            // a frame.
            holder.binding.executePendingBindings();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {

            public final ItemHolidayCalendarBinding binding;

            ViewHolder(ItemHolidayCalendarBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        static final DiffUtil.ItemCallback<HolidayCalendarWithNumEntries> DIFF_CALLBACK =
                new DiffUtil.ItemCallback<HolidayCalendarWithNumEntries>() {
            @Override
            public boolean areItemsTheSame(@NonNull HolidayCalendarWithNumEntries oldItem,
                                           @NonNull HolidayCalendarWithNumEntries newItem) {
                // Rows with the same calendar uid count as the same row, so an edit animates as a
                // change rather than a removal plus an insert.
                return oldItem.getUmCalendarUid() == newItem.getUmCalendarUid();
            }

            @Override
            public boolean areContentsTheSame(@NonNull HolidayCalendarWithNumEntries oldItem,
                                              @NonNull HolidayCalendarWithNumEntries newItem) {
                // Only the name, compared null-safely, and the holiday count decide a redraw. A
                // calendar going from 3 to 4 holidays is rebound, while changes to other fields
                // are not.
                return java.util.Objects.equals(oldItem.getUmCalendarName(), newItem.getUmCalendarName())
                        && oldItem.getNumEntries() == newItem.getNumEntries();
            }
        };
    }
}
