/*
 * Walks the R.layout fields by reflection, keeps the layouts the generated mapper knows, and
 * inflates each through DataBindingUtil. Every mismatch or runtime failure is collected into one
 * list, so a single run names all failing layouts at once.
 */
package com.qualetec.mineza;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.port.android.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    /**
     * DataBindingUtil, through the app-level mapper, gives each layout the layouts' mapper names its
     * BindingImpl, and each one binds with its variables unset.
     */
    @Test
    public void everyMappedLayoutInflatesToItsBindingImpl() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DataBinderMapperImpl layoutsMapper = new DataBinderMapperImpl();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> wrong = new ArrayList<>();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // getLayoutId returns 0 for a tag the mapper lacks, so layouts without data binding
            // are skipped and not counted.
            if (layoutsMapper.getLayoutId("layout/" + name + "_0") == 0) continue;
            mapped++;
            // The expected class name capitalises each underscore-separated part, so item_holiday
            // gives com.qualetec.mineza.databinding.ItemHolidayBindingImpl.
            StringBuilder impl = new StringBuilder("com.qualetec.mineza.databinding.");
            for (String part : name.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null),
                        new FrameLayout(activity), false);
                // Runs every binding expression now with all variables null, so an expression that
                // throws on missing data is caught here.
                binding.executePendingBindings();
                if (!(impl + "BindingImpl").equals(binding.getClass().getName())) wrong.add(name);
            } catch (RuntimeException e) {
                wrong.add(name + ": " + e);
            }
        }
        // Runs whatever the bindings posted to the main looper before the checks.
        ShadowLooper.idleMainLooper();
        // The count pins the number of binding layouts, so adding or removing one changes this
        // number.
        assertEquals(147, mapped);
        assertEquals(new ArrayList<String>(), wrong);
    }
}
