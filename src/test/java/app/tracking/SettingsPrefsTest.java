/*
 * Loads the settings singleton from the application's storage, changes its values, and reloads to
 * see which ones survive. Count, label and active persist across the reload, while enabled comes
 * back as true. The test also checks that a value taken from get is not altered by later setters,
 * and that reset restores the defaults.
 */
package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The tracker's settings store, which TrackingService reads for its state and tracker label. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain Application: the test needs none of the app's start-up
public class SettingsPrefsTest {

    @Test
    public void trackingStateAndLabelSurviveAReloadButEnabledIsInMemoryOnly() {
        Context context = RuntimeEnvironment.getApplication();
        SettingsPrefs prefs = SettingsPrefs.getInstance();
        prefs.load(context);
        // A fresh store starts with retries at -1 and active set to true.
        assertEquals(-1, prefs.get().getRetries());
        assertTrue(prefs.get().isActive());

        // This value is held across the setters below. Its count stays 0, so setters leave an
        // earlier value as it was.
        SettingsPrefs.SettingsValue before = prefs.get();
        prefs.setCount(3);
        prefs.setLabel("tracker-1");
        prefs.setActive(false);
        prefs.setEnabled(false);
        assertFalse(prefs.get().isEnabled());
        assertEquals(0, before.getCount());

        prefs.load(context);
        assertEquals(3, prefs.get().getCount());
        assertEquals("tracker-1", prefs.get().getLabel());
        assertFalse(prefs.get().isActive());
        assertTrue(prefs.get().isEnabled());

        prefs.reset();
        assertEquals(0, prefs.get().getCount());
        assertTrue(prefs.get().isActive());
    }
}
