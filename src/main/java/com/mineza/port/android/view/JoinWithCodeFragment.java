/*
 * Lets the user join a class or a school by typing its code. onCreateView decides between the two
 * from the entityType argument. That choice sets the hint word, the title and the table id given
 * to the presenter. The presenter gets the database, repository, account manager and a fresh UI
 * coroutine scope, which is kept in a field and cancelled when the view goes. Done sends the typed
 * code to the presenter. The presenter answers through setErrorText, messageInvalidCode and
 * showWaitForApproval.
 */
package com.mineza.port.android.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mineza.core.controller.EntityRoleEditPresenter;
import com.mineza.core.controller.JoinWithCodePresenter;
import com.qualetec.mineza.R;
import com.qualetec.mineza.databinding.FragmentJoinWithCodeBinding;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The site's first screen: join a class or a school by its code (Done in the menu); the menu also leads to
 * the accounts and the site.
 * Arguments: entityType (the table id of what is joined, EntityRoleEditPresenter.TABLE_ID_CLAZZ by default or
 * TABLE_ID_SCHOOL; its name shows in the code field's hint) and code (filled in).
 */
public class JoinWithCodeFragment extends Fragment implements JoinWithCodePresenter.View {

    public static final String ARG_ENTITY_TYPE = "entityType";

    public static final String ARG_CODE = "code";

    /**
     * Menu item ids matched in onOptionsItemSelected.
     */
    public static final int MENU_DONE = 1;

    public static final int MENU_SITE = 3;

    @Nullable
    public FragmentJoinWithCodeBinding binding;

    /**
     * One scope per view: created with the presenter and cancelled in onDestroyView.
     */
    @Nullable
    private CoroutineScope scope;

    private JoinWithCodePresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Compared as strings. An argument equal to String.valueOf(TABLE_ID_SCHOOL) selects
        // school; an absent argument, a missing bundle or any other value selects class.
        boolean school = args != null && String.valueOf(EntityRoleEditPresenter.TABLE_ID_SCHOOL)
                .equals(args.getString(ARG_ENTITY_TYPE));
        binding = FragmentJoinWithCodeBinding.inflate(inflater, container, false);
        binding.setEntityType(getString(school ? R.string.school : R.string.clazz));
        // Pre-fills the code field from the argument, or leaves it null.
        binding.setCode(args != null ? args.getString(ARG_CODE) : null);
        binding.instructionsText.setText(R.string.join_code_instructions);
        requireActivity().setTitle(school ? R.string.join_existing_school : R.string.join_existing_class);
        // The assignment inside the argument list both stores the new scope in the field and hands
        // it to the presenter, so onDestroyView can cancel the same scope.
        presenter = new JoinWithCodePresenter(this, SiteScreensKt.getAppDatabase(this), PeopleScreensKt.appRepository(this),
                SiteScreensKt.accountManager(requireContext()), scope = SiteScreensKt.newUiScope(),
                school ? EntityRoleEditPresenter.TABLE_ID_SCHOOL : EntityRoleEditPresenter.TABLE_ID_CLAZZ);
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Done appears as an action when there is room; Site goes to the overflow menu.
        menu.add(Menu.NONE, MENU_DONE, Menu.NONE, R.string.done).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(Menu.NONE, MENU_SITE, Menu.NONE, R.string.site);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case MENU_DONE:
                // The code is read from the binding, so without a view the presenter receives
                // null.
                presenter.handleClickDone(binding != null ? binding.getCode() : null);
                return true;
            case MENU_SITE:
                SiteScreensKt.getMainActivity(this).open(new SiteDetailFragment());
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public String getErrorText() {
        // Read from the binding rather than a field, so it is null when there is no view.
        return binding != null ? binding.getErrorText() : null;
    }

    @Override
    public void setErrorText(@Nullable String errorText) {
        // Without a view the error is dropped rather than stored.
        if (binding != null) {
            binding.setErrorText(errorText);
        }
    }

    @NonNull
    @Override
    public String messageInvalidCode() {
        return getString(R.string.invalid_register_code);
    }

    @Override
    public void showWaitForApproval() {
        // A long toast, since the user must wait for someone to approve the request.
        Toast.makeText(requireContext(), R.string.please_wait_for_approval, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels coroutines the presenter launched in this view's scope before the binding is
        // released.
        CoroutineScopeKt.cancel(scope, null);
        binding = null;
    }
}
