/*
 * Hosts the settings menu as a data-bound layout whose rows call a SettingsPresenter set on the
 * binding. The presenter is created and started inside onCreateView after the binding exists, so
 * any visibility setter it calls there can write straight to the binding. Each setter also keeps
 * its value in a field that the matching getter returns. Choosing a row ends in one of the show
 * methods, which open the next screen through MainActivity. That screen is either a new instance
 * or one created by class name through the fragment factory.
 */
package com.mineza.port.android.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mineza.core.controller.SettingsPresenter;
import com.mineza.core.view.SettingsView;
import com.qualetec.mineza.R;
import com.qualetec.mineza.databinding.FragmentSettingsBinding;

/**
 * Settings: holiday calendars, roles, the workspace (site), leaving reasons and languages, each a row
 * that opens its screen. Opened from the main activity's menu.
 */
public class SettingsFragment extends Fragment implements SettingsView {

    /**
     * The screens of the workspace and leaving reason rows, by name (they are part of the site and
     * class screens).
     */
    static final String WORKSPACE_SCREEN = "com.mineza.port.android.view.SiteDetailFragment";

    static final String LEAVING_REASON_LIST_SCREEN = "com.mineza.port.android.view.LeavingReasonListFragment";

    @Nullable
    public FragmentSettingsBinding binding;

    private SettingsPresenter presenter;

    /**
     * Each visibility flag holds the last value given to its setter; all start false.
     */
    private boolean holidayCalendarVisible;

    private boolean rolesVisible;

    private boolean workspaceSettingsVisible;

    private boolean reasonLeavingVisible;

    private boolean langListVisible;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        presenter = new SettingsPresenter(this);
        binding.setPresenter(presenter);
        // Called after the binding is assigned and given the presenter, so any setter it calls
        // finds the binding.
        presenter.onCreate();
        requireActivity().setTitle(R.string.settings);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so that the destroyed views are not held.
        binding = null;
    }

    private MainActivity mainActivity() {
        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException.
        return (MainActivity) requireActivity();
    }

    private void openByName(String screenClassName) {
        // The named class is created through the parent fragment manager's FragmentFactory with
        // the context's class loader. A name that does not resolve to a fragment class throws
        // there.
        mainActivity().open(getParentFragmentManager().getFragmentFactory()
                .instantiate(requireContext().getClassLoader(), screenClassName));
    }

    @Override
    public void showHolidayCalendarList() {
        mainActivity().open(new HolidayCalendarListFragment());
    }

    @Override
    public void showRoleList() {
        mainActivity().open(new RoleListFragment());
    }

    @Override
    public void showWorkspace() {
        openByName(WORKSPACE_SCREEN);
    }

    @Override
    public void showLeavingReasonList() {
        openByName(LEAVING_REASON_LIST_SCREEN);
    }

    @Override
    public void showLanguageList() {
        mainActivity().open(new LanguageListFragment());
    }

    @Override
    public boolean getHolidayCalendarVisible() {
        return holidayCalendarVisible;
    }

    @Override
    public void setHolidayCalendarVisible(boolean visible) {
        holidayCalendarVisible = visible;
        // The field is written first, then the binding, so the getter and the layout agree.
        binding.setHolidayCalendarVisible(visible);
    }

    @Override
    public boolean getRolesVisible() {
        return rolesVisible;
    }

    @Override
    public void setRolesVisible(boolean visible) {
        rolesVisible = visible;
        binding.setRolesVisible(visible);
    }

    @Override
    public boolean getWorkspaceSettingsVisible() {
        return workspaceSettingsVisible;
    }

    @Override
    public void setWorkspaceSettingsVisible(boolean visible) {
        workspaceSettingsVisible = visible;
        binding.setWorkspaceSettingsVisible(visible);
    }

    @Override
    public boolean getReasonLeavingVisible() {
        return reasonLeavingVisible;
    }

    @Override
    public void setReasonLeavingVisible(boolean visible) {
        reasonLeavingVisible = visible;
        binding.setReasonLeavingVisible(visible);
    }

    @Override
    public boolean getLangListVisible() {
        return langListVisible;
    }

    @Override
    public void setLangListVisible(boolean visible) {
        langListVisible = visible;
        binding.setLangListVisible(visible);
    }
}
