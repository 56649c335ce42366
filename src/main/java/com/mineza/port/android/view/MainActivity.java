package com.mineza.port.android.view;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.qualetec.mineza.R;
import com.qualetec.mineza.databinding.ActivityMainBinding;

import java.util.Collections;
import java.util.Map;

/**
 * The launcher activity: hosts one screen (a Fragment) at a time in activity_main, below the action bar.
 * A screen opens another with open(screen, args), which keeps the one before on the back stack;
 * goBack(), the back key and the action bar's up arrow return to it.
 */
public class MainActivity extends AppCompatActivity {

    public ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(getSupportFragmentManager().getBackStackEntryCount() > 0);
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_fragment_container, new RedirectFragment())
                    .commitNow();
        }
    }

    /**
     * Shows screen in place of the current one, with args as its arguments (strings, as the presenters
     * pass them). Its back stack entry is named by the screen's class, so a screen can return to an
     * earlier one of a class.
     */
    public void open(Fragment screen, Map<String, String> args) {
        Bundle arguments = new Bundle();
        for (Map.Entry<String, String> arg : args.entrySet()) {
            arguments.putString(arg.getKey(), arg.getValue());
        }
        screen.setArguments(arguments);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_fragment_container, screen)
                .addToBackStack(screen.getClass().getName())
                .commit();
    }

    /**
     * Shows screen in place of the current one, without arguments.
     */
    public void open(Fragment screen) {
        open(screen, Collections.emptyMap());
    }

    /**
     * Returns to the screen before; on the first screen it closes the activity.
     */
    public void goBack() {
        onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        menu.add(0, R.id.settings_menu_open, 0, R.string.settings);
        menu.add(0, R.id.library_menu_open, 0, R.string.library);
        menu.add(0, R.id.report_menu_open, 0, R.string.reports);
        menu.add(0, R.id.schools_menu_open, 0, R.string.schools);
        menu.add(0, R.id.people_menu_open, 0, R.string.people);
        menu.add(0, R.id.accounts_menu_open, 0, R.string.accounts);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == R.id.library_menu_open) { open(new ContentEntryList2Fragment()); return true; }
        if (item.getItemId() == R.id.accounts_menu_open) { open(new AccountListFragment()); return true; }
        if (item.getItemId() == R.id.report_menu_open) {
            open(new ReportListFragment());
            return true;
        }
        if (item.getItemId() == R.id.people_menu_open || item.getItemId() == R.id.schools_menu_open) {
            com.mineza.lib.db.entities.UmAccount account = SiteScreensKt.accountManager(this).getActiveAccount();
            open(item.getItemId() == R.id.people_menu_open ? new PersonListFragment() : new SchoolListFragment(), Collections.singletonMap(PeopleArgs.ACCOUNT_PERSON_UID,
                    String.valueOf(account != null ? account.getPersonUid() : 0L)));
            return true;
        }
        if (item.getItemId() != R.id.settings_menu_open) return super.onOptionsItemSelected(item);
        open(new SettingsFragment());
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        goBack();
        return true;
    }
}
