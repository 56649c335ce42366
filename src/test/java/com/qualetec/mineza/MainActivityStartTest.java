package com.qualetec.mineza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.port.android.view.JoinWithCodeFragment;
import com.mineza.port.android.view.MainActivity;
import com.qualetec.mineza.databinding.ActivityMainBindingImpl;
import com.qualetec.mineza.databinding.FragmentJoinWithCodeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void launcherActivityShowsTheFirstScreenThroughDataBinding() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewDataBinding mainBinding = DataBindingUtil.findBinding(activity.findViewById(R.id.main_fragment_container));
        assertTrue(mainBinding instanceof ActivityMainBindingImpl);

        JoinWithCodeFragment screen = (JoinWithCodeFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_fragment_container);
        FragmentJoinWithCodeBinding binding = screen.binding;
        binding.executePendingBindings();
        EditText codeField = binding.codeInputTextinputlayout.getEditText();
        assertEquals("Join existing class", activity.getTitle().toString());
        assertEquals("Class code", codeField.getHint().toString());
        assertEquals("Ask your teacher for the code, then enter it here", binding.instructionsText.getText().toString());

        codeField.setText("AB12CD");
        assertEquals("AB12CD", binding.getCode());

        System.out.println("Shows: " + activity.getTitle() + " | " + binding.instructionsText.getText()
                + " | [" + codeField.getHint() + "]");
    }
}
