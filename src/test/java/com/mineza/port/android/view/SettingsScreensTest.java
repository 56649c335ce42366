/*
 * Drives the settings screens through MainActivity under Robolectric and checks both what the
 * views show and what the app's database then holds. Each test moves by clicking menu items, rows
 * and row controls. It then uses screen() to find the fragment now in the main container, waitFor
 * to let asynchronous loads and saves land, and row to force a layout so list rows exist. Database
 * reads go through onIo on one background thread, after setup has inserted a local sync node row.
 * Rows a screen removes are expected to stay in their table, marked inactive.
 */
package com.mineza.port.android.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mineza.core.db.UmAppDatabase;
import com.mineza.lib.db.entities.Holiday;
import com.mineza.lib.db.entities.HolidayCalendar;
import com.mineza.lib.db.entities.Language;
import com.mineza.lib.db.entities.Role;
import com.qualetec.mineza.R;
import com.qualetec.mineza.databinding.ItemBitmaskBinding;
import com.qualetec.mineza.databinding.ItemHolidayBinding;
import com.qualetec.mineza.databinding.ItemHolidayCalendarBinding;
import com.qualetec.mineza.databinding.ItemLanguageListBinding;
import com.qualetec.mineza.databinding.ItemRoleListItemBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/**
 * Settings and the screens it opens, used through MainActivity: its menu, the rows' clicks, the
 * screens' Add and Save, with what they show and what the database then holds.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /**
     * Built fresh in startApp for each test; its fragment manager and title are what most
     * assertions read.
     */
    private MainActivity activity;

    /**
     * The database the assertions read the screens' saves from, taken from SettingsTestDatabase
     * once the activity exists.
     */
    private UmAppDatabase db;

    /**
     * A single worker thread, so onIo calls run one at a time in submission order and database
     * work stays off the main thread that Robolectric drives.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @Before
    public void startApp() throws Exception {
        // setup() takes the activity through create, start and resume, so its first screen is in
        // place before any test clicks.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        db = SettingsTestDatabase.appDatabase();
        // this device's sync node, whose id the DAOs' updates record as the last to change a row
        onIo(() -> {
            // Written as raw SQL on the writable database rather than through a DAO; onIo waits
            // until the worker has run it, so the row exists before any test starts.
            db.getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO SyncNode(nodeClientId, master) VALUES (?, 0)", new Object[]{42});
            return null;
        });
    }

    @After
    public void stopApp() {
        // Each onIo call blocks until its query is done, so the worker holds no pending query when
        // the database is closed next.
        io.shutdown();
        db.close();
    }

    /**
     * Blocks the calling thread until the query has run on the worker and returns its result; an
     * exception thrown by the query reaches the caller wrapped in the ExecutionException from
     * get().
     */
    private <T> T onIo(Callable<T> query) throws Exception {
        return io.submit(query).get();
    }

    /**
     * Runs the main thread until done holds (the database answers on its own threads).
     */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        // Gives up with an AssertionError after a 30-second wall-clock deadline; the condition is
        // checked right after each idle, and the thread sleeps 10 ms between tries so background
        // threads can progress.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }

    private Fragment screen() {
        // Idling first commits pending fragment transactions, so the lookup sees the screen that a
        // preceding click navigated to.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    private void clickMenu(int id) {
        // Robolectric runs the activity's options-item handling for this id as if the item were
        // tapped; the idle then runs any navigation that handling posted.
        shadowOf(activity).clickMenuItem(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private <B extends ViewDataBinding> B row(RecyclerView list, int position) {
        // An exact 1000 by 2000 pixel measure and layout make the RecyclerView create and bind
        // child views; children are counted from the top, so position is a child index and must
        // fall among the rows that fit in that height. The unchecked cast means a wrong binding
        // type fails only where the caller assigns the result.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return (B) DataBindingUtil.getBinding(list.getChildAt(position));
    }

    private int rowCount(RecyclerView list) {
        // Reads the adapter's item count rather than laid-out children, and gives 0 while the
        // screen has not yet set an adapter.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void settingsOpensFromTheMenuAndEachOfItsListsFromItsRow() {
        // Settings is reached from the activity's menu; each list row must open its own list and
        // goBack must return to settings, so the settings fragment is fetched from the container
        // again after each return.
        clickMenu(R.id.settings_menu_open);
        SettingsFragment settings = (SettingsFragment) screen();
        assertEquals("Settings", activity.getTitle().toString());
        assertEquals(View.VISIBLE, settings.binding.activitySettings2HolidayCalendarCl.getVisibility());

        settings.binding.activitySettings2HolidayCalendarCl.performClick();
        assertTrue(screen() instanceof HolidayCalendarListFragment);
        activity.goBack();

        ((SettingsFragment) screen()).binding.activitySettings2RolesCl.performClick();
        assertTrue(screen() instanceof RoleListFragment);
        activity.goBack();

        ((SettingsFragment) screen()).binding.activitySettings2LangListCl.performClick();
        assertTrue(screen() instanceof LanguageListFragment);
        // The activity title follows the screen shown, from Settings to Languages.
        assertEquals("Languages", activity.getTitle().toString());
    }

    @Test
    public void holidayCalendarIsAddedWithHolidaysThenListedAndEdited() throws Exception {
        clickMenu(R.id.settings_menu_open);
        ((SettingsFragment) screen()).binding.activitySettings2HolidayCalendarCl.performClick();
        // Idles the looper so the calendar list is in place before its Add item is clicked.
        screen();
        clickMenu(R.id.settings_menu_add);
        HolidayCalendarEditFragment calendarEdit = (HolidayCalendarEditFragment) screen();
        // The name is typed only after the edit screen reports its fields enabled.
        waitFor(() -> calendarEdit.getFieldsEnabled());
        calendarEdit.binding.activityHolidayCalendarNameText.getEditText().setText("Term breaks");

        // This view on the calendar edit screen opens the holiday edit screen, which is what the
        // next cast expects.
        calendarEdit.binding.getRoot().findViewById(R.id.fragment_holidaycalendar_edit_v4).performClick();
        HolidayEditFragment holidayEdit = (HolidayEditFragment) screen();
        holidayEdit.binding.activityHolidayEditNametextinput.getEditText().setText("Easter");
        // The dates are set on the bound Holiday object directly instead of through date pickers;
        // the end time of 2,000,000 is later read back from the database.
        holidayEdit.binding.getHoliday().setHolStartTime(1_000_000L);
        holidayEdit.binding.getHoliday().setHolEndTime(2_000_000L);
        clickMenu(R.id.settings_menu_save);

        // Saving the holiday returns to the calendar edit screen, which must still hold the typed
        // calendar name and list the holiday as its first row.
        HolidayCalendarEditFragment backToCalendar = (HolidayCalendarEditFragment) screen();
        RecyclerView holidays = backToCalendar.binding.activityHolidaycalendarHolidayRecyclerview;
        assertEquals("Term breaks", backToCalendar.binding.activityHolidayCalendarNameText.getEditText().getText().toString());
        assertEquals("Easter", this.<ItemHolidayBinding>row(holidays, 0).itemDaterangeLine1Text.getText().toString());
        clickMenu(R.id.settings_menu_save);

        // The calendar save completes asynchronously, so the test waits for the list screen and
        // its single row together.
        waitFor(() -> screen() instanceof HolidayCalendarListFragment
                && rowCount(((HolidayCalendarListFragment) screen()).binding.fragmentHolidaycalendarListRecyclerview) == 1);
        HolidayCalendarListFragment list = (HolidayCalendarListFragment) screen();
        ItemHolidayCalendarBinding calendarRow = row(list.binding.fragmentHolidaycalendarListRecyclerview, 0);
        assertEquals("Term breaks", calendarRow.itemHolidaycalendarLine1Text.getText().toString());
        // The second line counts the calendar's holidays: 1 here, 0 after the deletion further
        // down.
        assertEquals("1 holidays", calendarRow.itemHolidaycalendarLine2Text.getText().toString());
        // The uid comes from the row's bound calendar and is used to read the calendar's holidays
        // from the database.
        long calendarUid = calendarRow.getHolidayCalendar().getUmCalendarUid();
        List<Holiday> savedHolidays = onIo(() -> db.getHolidayDao().findByHolidayCalendaUid(calendarUid));
        assertEquals(1, savedHolidays.size());
        assertEquals("Easter", savedHolidays.get(0).getHolName());
        assertEquals(2_000_000L, savedHolidays.get(0).getHolEndTime());

        // The reopened edit screen loads the saved holidays asynchronously, hence the wait for its
        // one row.
        calendarRow.getRoot().performClick();
        HolidayCalendarEditFragment reopened = (HolidayCalendarEditFragment) screen();
        waitFor(() -> rowCount(reopened.binding.activityHolidaycalendarHolidayRecyclerview) == 1);
        reopened.binding.activityHolidayCalendarNameText.getEditText().setText("School breaks");
        // the holiday row's control: an image described as Options, whose menu offers Edit and Delete
        android.widget.ImageView options = this.<ItemHolidayBinding>row(reopened.binding.activityHolidaycalendarHolidayRecyclerview, 0)
                .itemDaterangeSecondaryMenuImageview;
        assertEquals("Options", options.getContentDescription().toString());
        // A non-null drawable and a non-zero laid-out size show the control is actually drawn, not
        // merely present in the layout.
        assertTrue(options.getDrawable() != null && options.getWidth() > 0 && options.getHeight() > 0);
        options.performClick();
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Edit Delete", menu.getMenu().getItem(0).getTitle() + " " + menu.getMenu().getItem(1).getTitle());
        // The first item, Edit, is chosen by calling the listener that Robolectric's popup shadow
        // recorded.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        HolidayEditFragment holidayReopened = (HolidayEditFragment) screen();
        assertEquals("Easter", holidayReopened.binding.activityHolidayEditNametextinput.getEditText().getText().toString());
        holidayReopened.binding.activityHolidayEditNametextinput.getEditText().setText("Easter break");
        clickMenu(R.id.settings_menu_save);
        // Saving the holiday must return to the very same calendar edit instance, compared by
        // identity, with the renamed holiday in its row.
        waitFor(() -> screen() == reopened && "Easter break".equals(this.<ItemHolidayBinding>row(
                reopened.binding.activityHolidaycalendarHolidayRecyclerview, 0).itemDaterangeLine1Text.getText().toString()));
        // The edit replaced the row rather than adding a second one.
        assertEquals(1, rowCount(reopened.binding.activityHolidaycalendarHolidayRecyclerview));

        this.<ItemHolidayBinding>row(reopened.binding.activityHolidaycalendarHolidayRecyclerview, 0)
                .itemDaterangeSecondaryMenuImageview.performClick();
        menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        // Item 1 is Delete; the list must drop the row.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        waitFor(() -> rowCount(reopened.binding.activityHolidaycalendarHolidayRecyclerview) == 0);
        clickMenu(R.id.settings_menu_save);

        // The list showing the calendar with 0 holidays is the sign that the save with the deleted
        // holiday has been applied.
        waitFor(() -> screen() instanceof HolidayCalendarListFragment
                && rowCount(((HolidayCalendarListFragment) screen()).binding.fragmentHolidaycalendarListRecyclerview) == 1
                && "0 holidays".equals(this.<ItemHolidayCalendarBinding>row(
                ((HolidayCalendarListFragment) screen()).binding.fragmentHolidaycalendarListRecyclerview, 0)
                .itemHolidaycalendarLine2Text.getText().toString()));
        assertEquals("School breaks", this.<ItemHolidayCalendarBinding>row(((HolidayCalendarListFragment) screen())
                .binding.fragmentHolidaycalendarListRecyclerview, 0).itemHolidaycalendarLine1Text.getText().toString());
        // The deleted holiday is still in the database, renamed and with holActive false, so
        // removal sets a flag and the calendar's holiday count leaves inactive rows out.
        Holiday removed = onIo(() -> db.getHolidayDao().findByHolidayCalendaUid(calendarUid)).get(0);
        assertEquals("Easter break", removed.getHolName());
        assertFalse(removed.getHolActive());
    }

    @Test
    public void roleIsAddedWithPermissionsListedEditedAndRemoved() throws Exception {
        // The role list is opened directly with activity.open instead of through the settings row.
        activity.open(new RoleListFragment());
        screen();
        clickMenu(R.id.settings_menu_add);
        RoleEditFragment roleEdit = (RoleEditFragment) screen();
        waitFor(() -> roleEdit.getFieldsEnabled());
        roleEdit.binding.roleEditPermissionRoleNameTil.getEditText().setText("Head teacher");
        // Permission switches are list rows in a fixed order; row 6 is View people, and the saved
        // description and bitmask below tie row 0 to View classes.
        ItemBitmaskBinding personSelect = row(roleEdit.binding.roleEditPermissionBitmaskEditRv, 6);
        assertEquals("View people", personSelect.itemBitmaskSwitch.getText().toString());
        personSelect.itemBitmaskSwitch.setChecked(true);
        this.<ItemBitmaskBinding>row(roleEdit.binding.roleEditPermissionBitmaskEditRv, 0).itemBitmaskSwitch.setChecked(true);
        clickMenu(R.id.settings_menu_save);

        waitFor(() -> screen() instanceof RoleListFragment
                && rowCount(((RoleListFragment) screen()).binding.fragmentListRecyclerview) == 1);
        ItemRoleListItemBinding roleRow = row(((RoleListFragment) screen()).binding.fragmentListRecyclerview, 0);
        assertEquals("Head teacher", roleRow.itemRoleText.getText().toString());
        // The description lists the granted permissions' names in row order, joined by a comma and
        // a space.
        assertEquals("View classes, View people", roleRow.itemRoleDesc.getText().toString());
        Role saved = onIo(() -> db.getRoleDao().findByNameSync("Head teacher"));
        // Row 0 maps to bit value 1 and row 6 to 64, so both checked store 1 | 64 = 65; unchecking
        // row 0 later leaves 64.
        assertEquals(1L | 64L, saved.getRolePermissions());

        roleRow.getRoot().performClick();
        RoleEditFragment reopened = (RoleEditFragment) screen();
        waitFor(() -> reopened.getFieldsEnabled());
        // Reopening must turn the saved bits back into switch states.
        assertTrue(this.<ItemBitmaskBinding>row(reopened.binding.roleEditPermissionBitmaskEditRv, 6).itemBitmaskSwitch.isChecked());
        this.<ItemBitmaskBinding>row(reopened.binding.roleEditPermissionBitmaskEditRv, 0).itemBitmaskSwitch.setChecked(false);
        clickMenu(R.id.settings_menu_save);
        waitFor(() -> screen() instanceof RoleListFragment);
        // The save lands asynchronously, so the database is polled until the bitmask reads 64;
        // onIo's checked exception is rethrown unchecked because a BooleanSupplier cannot throw
        // one.
        waitFor(() -> {
            try {
                return onIo(() -> db.getRoleDao().findByNameSync("Head teacher")).getRolePermissions() == 64L;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        waitFor(() -> rowCount(((RoleListFragment) screen()).binding.fragmentListRecyclerview) == 1);
        ItemRoleListItemBinding listed = row(((RoleListFragment) screen()).binding.fragmentListRecyclerview, 0);
        // The row's secondary control must have a laid-out width before it is tapped; on this list
        // a single tap removes the role, with no popup.
        assertTrue(listed.itemRolesecondaryMenuImageview.getWidth() > 0);
        listed.itemRolesecondaryMenuImageview.performClick();
        waitFor(() -> rowCount(((RoleListFragment) screen()).binding.fragmentListRecyclerview) == 0);
        // The role row stays in the database with roleActive false while the list no longer shows
        // it.
        assertFalse(onIo(() -> db.getRoleDao().findByNameSync("Head teacher")).getRoleActive());
    }

    @Test
    public void languageIsAddedOnlyWithANameThenListedAndEdited() throws Exception {
        activity.open(new LanguageListFragment());
        screen();
        clickMenu(R.id.settings_menu_add);
        LanguageEditFragment languageEdit = (LanguageEditFragment) screen();
        waitFor(() -> languageEdit.getFieldsEnabled());
        // Only the two-letter code is filled, leaving the required name empty.
        languageEdit.binding.langEditTwocodeText.setText("sw");
        clickMenu(R.id.settings_menu_save);
        // The error is set on the name's text input layout and is checked right after the click's
        // idle, and the edit screen stays in place.
        assertEquals("This field is required", languageEdit.binding.langEditNameTextinput.getError().toString());
        assertTrue(screen() instanceof LanguageEditFragment);

        languageEdit.binding.langEditNameText.setText("Swahili");
        languageEdit.binding.langEditThreecodeText.setText("swa");
        clickMenu(R.id.settings_menu_save);
        waitFor(() -> screen() instanceof LanguageListFragment
                && rowCount(((LanguageListFragment) screen()).binding.fragmentListRecyclerview) == 1);
        ItemLanguageListBinding languageRow = row(((LanguageListFragment) screen()).binding.fragmentListRecyclerview, 0);
        assertEquals("Swahili", languageRow.line1Text.getText().toString());
        // The second line joins the two-letter and three-letter codes with a slash.
        assertEquals("sw / swa", languageRow.line2Text.getText().toString());

        languageRow.getRoot().performClick();
        LanguageEditFragment reopened = (LanguageEditFragment) screen();
        waitFor(() -> reopened.getFieldsEnabled());
        assertEquals("Swahili", reopened.binding.langEditNameText.getText().toString());
        reopened.binding.langEditNameText.setText("Kiswahili");
        clickMenu(R.id.settings_menu_save);
        waitFor(() -> screen() instanceof LanguageListFragment);
        // The edit left the two-letter code unchanged, so looking it up finds the row whose name
        // became Kiswahili.
        Language saved = onIo(() -> db.getLanguageDao().findByTwoCode("sw"));
        assertEquals("Kiswahili", saved.getName());
    }
}
