/*
 * Edits a holiday calendar and its list of holidays. The presenter is made and started in
 * onCreate, before any view exists, so the view properties keep their values in fields.
 * onCreateView copies those values into the new binding and adapter; after that, each setter also
 * updates what is shown. Holidays are added or edited on HolidayEditFragment, which
 * showHolidayEdit opens with this fragment as its target, and the saved holiday comes back to the
 * presenter through onHolidayEdited. The Save item passes the entity to the presenter, which calls
 * finish to go back.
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
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mineza.core.controller.HolidayCalendarEditPresenter;
import com.mineza.core.view.HolidayCalendarEditView;
import com.mineza.lib.db.entities.Holiday;
import com.mineza.lib.db.entities.HolidayCalendar;
import com.qualetec.mineza.R;
import com.qualetec.mineza.databinding.FragmentHolidaycalendarEditBinding;
import com.qualetec.mineza.databinding.ItemHolidayBinding;

import org.kodein.di.DIAware;

import java.util.Collections;
import java.util.List;

/**
 * Edits a holiday calendar: its name and its holidays (added and edited on the holiday edit screen,
 * removed from a holiday's menu). Save writes them all. Argument: entityUid, the calendar's uid (0 or
 * none: a new calendar).
 */
public class HolidayCalendarEditFragment extends Fragment implements HolidayCalendarEditView,
        HolidayCalendarEditActivityEventHandler {

    public static final String ARG_ENTITY_UID = "entityUid";

    @Nullable
    public FragmentHolidaycalendarEditBinding binding;

    private HolidayCalendarEditPresenter presenter;

    private HolidayRecyclerAdapter holidayAdapter;

    @Nullable
    private HolidayCalendar entity;

    private List<Holiday> holidayList = Collections.emptyList();

    private boolean fieldsEnabled;

    private boolean loading;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The argument is a string. A missing one gives 0, meaning a new calendar; any other value
        // must be a decimal number for Long.parseLong.
        String uid = getArguments() != null ? getArguments().getString(ARG_ENTITY_UID) : null;
        // The application context must implement DIAware; its container is passed to the
        // presenter.
        presenter = new HolidayCalendarEditPresenter(this,
                ((DIAware) requireContext().getApplicationContext()).getDi(),
                uid != null ? Long.parseLong(uid) : 0L);
        presenter.onCreate();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentHolidaycalendarEditBinding.inflate(inflater, container, false);
        binding.setActivityEventHandler(this);
        // The adapter is made before setHolidayList below, so the list kept since onCreate is
        // submitted to it.
        holidayAdapter = new HolidayRecyclerAdapter(this, presenter);
        binding.activityHolidaycalendarHolidayRecyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.activityHolidaycalendarHolidayRecyclerview.setAdapter(holidayAdapter);
        // Replays the values the presenter set while there was no view, or after an earlier view
        // was destroyed.
        setEntity(entity);
        setHolidayList(holidayList);
        setFieldsEnabled(fieldsEnabled);
        setLoading(loading);
        requireActivity().setTitle(R.string.edit_holiday_calendar);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the binding is dropped; the fields keep the state for the next view.
        binding = null;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        menu.add(Menu.NONE, R.id.settings_menu_save, Menu.NONE, R.string.save)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Without a loaded entity, the click falls through to the default handling.
        if (item.getItemId() == R.id.settings_menu_save && entity != null) {
            presenter.handleClickSave(entity);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClickNewHoliday() {
        presenter.handleClickNewHoliday();
    }

    @Override
    public void onClickEditHoliday(@NonNull Holiday holiday) {
        presenter.handleClickEditHoliday(holiday);
    }

    /**
     * The holiday saved on the holiday edit screen, which was opened for editedFrom (null: a new one).
     */
    void onHolidayEdited(@NonNull Holiday holiday, @Nullable Holiday editedFrom) {
        // editedFrom tells the presenter which holiday to replace; null means the holiday is
        // added.
        presenter.handleAddOrEditHoliday(holiday, editedFrom);
    }

    @Override
    public void showHolidayEdit(@Nullable Holiday holiday) {
        // editedFrom is set directly on the new fragment, and setTargetFragment makes this
        // fragment its target. An existing holiday is also passed as JSON under ARG_ENTITY; a new
        // one gets no arguments.
        HolidayEditFragment holidayEdit = new HolidayEditFragment();
        holidayEdit.editedFrom = holiday;
        holidayEdit.setTargetFragment(this, 0);
        ((MainActivity) requireActivity()).open(holidayEdit, holiday != null
                ? Collections.singletonMap(HolidayEditFragment.ARG_ENTITY, new Gson().toJson(holiday))
                : Collections.emptyMap());
    }

    @Override
    public void finish() {
        ((MainActivity) requireActivity()).goBack();
    }

    @Nullable
    @Override
    public HolidayCalendar getEntity() {
        return entity;
    }

    @Override
    public void setEntity(@Nullable HolidayCalendar entity) {
        this.entity = entity;
        if (binding != null) {
            binding.setHolidaycalendar(entity);
        }
    }

    @NonNull
    @Override
    public List<Holiday> getHolidayList() {
        return holidayList;
    }

    @Override
    public void setHolidayList(@NonNull List<Holiday> holidayList) {
        // The list is kept even without a view; when an adapter exists, it diffs the list against
        // the one shown before.
        this.holidayList = holidayList;
        if (holidayAdapter != null) {
            holidayAdapter.submitList(holidayList);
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
            binding.setLoading(loading);
        }
    }

    /**
     * The calendar's holidays (item_holiday): name, dates and a menu to edit or remove one.
     */
    static class HolidayRecyclerAdapter extends ListAdapter<Holiday, HolidayRecyclerAdapter.ViewHolder> {

        private final HolidayCalendarEditActivityEventHandler eventHandler;

        private final HolidayCalendarEditPresenter presenter;

        HolidayRecyclerAdapter(HolidayCalendarEditActivityEventHandler eventHandler,
                               HolidayCalendarEditPresenter presenter) {
            // Items count as the same only when they are the same object, and their contents never
            // count as equal, so every matching row is rebound each time a list is submitted.
            super(new DiffUtil.ItemCallback<Holiday>() {
                @Override
                public boolean areItemsTheSame(@NonNull Holiday oldItem, @NonNull Holiday newItem) {
                    return oldItem == newItem;
                }

                @Override
                public boolean areContentsTheSame(@NonNull Holiday oldItem, @NonNull Holiday newItem) {
                    return false;
                }
            });
            this.eventHandler = eventHandler;
            this.presenter = presenter;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemHolidayBinding itemBinding = ItemHolidayBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            // Each row gets the screen's handler and the presenter, for its edit and remove menu.
            itemBinding.setMActivity(eventHandler);
            itemBinding.setMPresenter(presenter);
            return new ViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // executePendingBindings fills the row at once, so a recycled row does not show its
            // old holiday.
            holder.binding.setHoliday(getItem(position));
            holder.binding.executePendingBindings();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {

            final ItemHolidayBinding binding;

            ViewHolder(ItemHolidayBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
