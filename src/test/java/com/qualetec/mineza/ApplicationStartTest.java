/*
 * Checks under Robolectric that the application built from the manifest is a UmBaseApplication and
 * that its app name resource resolves to the expected name, then prints both.
 */
package com.qualetec.mineza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.mineza.port.android.UmBaseApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void applicationStartsFromTheManifest() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof UmBaseApplication);
        assertEquals("Mineza", app.getString(R.string.app_name));
        // Only a log line for the test output; the assertions alone decide the result.
        System.out.println("Started " + app.getClass().getName() + ": " + app.getString(R.string.app_name));
    }
}
