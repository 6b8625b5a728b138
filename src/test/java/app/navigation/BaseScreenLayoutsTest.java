package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

/** The sign-in screens' layout: the toolbar title in the app's font, the fragment container. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain Application: the test needs none of the app's start-up
public class BaseScreenLayoutsTest {

    @Test
    public void toolbarLayoutInflatesWithTheTitleInTheAppFont() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(R.layout.activity_toolbar, null);

        TextView title = root.findViewById(R.id.tvTitle);
        assertTrue(title instanceof TypefacedTextView);
        // R.style.TypefacedTextView names the font file, loaded from assets/fonts/
        ShadowLegacyTypeface font = Shadow.extract(title.getTypeface());
        assertTrue(font.getFontDescription().getFamilyName(),
                font.getFontDescription().getFamilyName().endsWith("fonts/regular.ttf"));

        View content = root.findViewById(R.id.contentFrame);
        assertEquals(R.id.coordinatorLayout, ((View) content.getParent()).getId());
        assertNotNull(root.findViewById(R.id.toolbar));
        assertNotNull(root.findViewById(R.id.btnAction));
    }
}
