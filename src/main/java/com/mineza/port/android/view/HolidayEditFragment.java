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

import com.google.gson.Gson;
import com.mineza.lib.db.entities.Holiday;
import com.qualetec.mineza.R;
import com.qualetec.mineza.databinding.FragmentHolidayEditBinding;

/**
 * Edits one holiday of a calendar: name, start and end date. Save hands it back to the holiday
 * calendar edit screen that opened it (which writes it with the calendar). Argument: entity, the
 * holiday as JSON (none: a new holiday).
 */
public class HolidayEditFragment extends Fragment {

    public static final String ARG_ENTITY = "entity";

    @Nullable
    public FragmentHolidayEditBinding binding;

    /**
     * The holiday of the calendar's list this screen edits (null: a new one).
     */
    @Nullable
    Holiday editedFrom;

    private Holiday holiday;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        String json = getArguments() != null ? getArguments().getString(ARG_ENTITY) : null;
        holiday = json != null ? new Gson().fromJson(json, Holiday.class) : new Holiday();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentHolidayEditBinding.inflate(inflater, container, false);
        binding.setHoliday(holiday);
        binding.setFieldsEnabled(true);
        requireActivity().setTitle(editedFrom != null ? R.string.edit_holiday : R.string.add_a_holiday);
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
        if (item.getItemId() == R.id.settings_menu_save) {
            HolidayCalendarEditFragment calendarEdit = (HolidayCalendarEditFragment) getTargetFragment();
            if (calendarEdit != null) {
                calendarEdit.onHolidayEdited(holiday, editedFrom);
            }
            ((MainActivity) requireActivity()).goBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
