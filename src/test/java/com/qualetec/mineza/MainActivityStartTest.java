/*
 * Starts MainActivity under Robolectric and checks data binding end to end: the activity layout's
 * binding, the first screen's title, hint and two-way link field, a sort option row's text and
 * click, and a filter chip group built from its options. Row and chip bindings are inflated on
 * their own from the activity's inflater and given their variables and listeners.
 * executePendingBindings then applies them before any assertion.
 */
package com.qualetec.mineza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.mineza.core.generated.locale.MessageID;
import com.mineza.core.util.IdOption;
import com.mineza.core.util.SortOrderOption;
import com.mineza.port.android.view.MainActivity;
import com.mineza.port.android.view.SiteEnterLinkFragment;
import com.qualetec.mineza.databinding.ActivityMainBindingImpl;
import com.qualetec.mineza.databinding.FragmentSiteEnterLinkBinding;
import com.qualetec.mineza.databinding.ItemFilterChipsBinding;
import com.qualetec.mineza.databinding.ItemSortOptionBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void launcherActivityShowsTheFirstScreenThroughDataBinding() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The binding is found from a view inside the activity's layout and must be the generated
        // implementation class.
        ViewDataBinding mainBinding = DataBindingUtil.findBinding(activity.findViewById(R.id.main_fragment_container));
        assertTrue(mainBinding instanceof ActivityMainBindingImpl);

        // The first screen the container holds after setup is the site link screen.
        SiteEnterLinkFragment screen = (SiteEnterLinkFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_fragment_container);
        FragmentSiteEnterLinkBinding binding = screen.getBinding();
        binding.executePendingBindings();
        EditText linkField = binding.siteLinkView.getEditText();
        assertEquals("Connect to site", activity.getTitle().toString());
        assertEquals("Site link", binding.siteLinkView.getHint().toString());

        linkField.setText("localhost:8087");
        // Typing updates the binding's siteLink variable, which shows the field is bound both
        // ways.
        assertEquals("localhost:8087", binding.getSiteLink());

        System.out.println("Shows: " + activity.getTitle() + " | [" + binding.siteLinkView.getHint() + "]");
    }

    @Test
    public void sortOptionRowShowsItsFieldByMessageIdAndGivesTheOptionOnClick() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ItemSortOptionBinding row = ItemSortOptionBinding.inflate(LayoutInflater.from(activity));
        // MessageID.last_name selects the label string the row shows, Last name.
        SortOrderOption option = new SortOrderOption(MessageID.last_name, true);
        List<SortOrderOption> chosen = new ArrayList<>();
        row.setOption(option);
        // The method reference collects each option the row hands back on click.
        row.setSortListener(chosen::add);
        row.executePendingBindings();

        assertEquals("Last name", row.itemSortOptionText.getText().toString());
        row.getRoot().performClick();
        assertEquals(Arrays.asList(option), chosen);
    }

    @Test
    public void filterChipsShowEachOptionWithTheSelectedOneCheckedAndGiveTheOptionClicked() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ItemFilterChipsBinding chips = ItemFilterChipsBinding.inflate(LayoutInflater.from(activity));
        IdOption all = new IdOption("All", 1);
        IdOption active = new IdOption("Active", 2);
        List<IdOption> chosen = new ArrayList<>();
        chips.setFilterOptions(Arrays.asList(all, active));
        // The selected value 2 matches the id of the Active option, so the second chip is the
        // checked one.
        chips.setSelectedFilterOption(2);
        chips.setOnListFilterOptionSelected(chosen::add);
        chips.executePendingBindings();

        // One chip is made per option, in list order.
        assertEquals(2, chips.itemFilterChipGroup.getChildCount());
        Chip first = (Chip) chips.itemFilterChipGroup.getChildAt(0);
        Chip second = (Chip) chips.itemFilterChipGroup.getChildAt(1);
        assertEquals("All", first.getText().toString());
        assertTrue(second.isChecked() && !first.isChecked());
        // Clicking a chip reports its IdOption, here All, to the listener.
        first.performClick();
        assertEquals(Arrays.asList(all), chosen);
    }
}
