/*
 * Signs drivers in against a local server and reads the right-hand drawer of a freshly built FAQ
 * screen, row by row, to check which entries a regular driver and a trial driver get. It also
 * clicks the toolbar's navigation arrow. Order matters: getAppConfig must complete after each
 * sign-in, because the drawer follows the profile that call stores. Each drawerItems call builds a
 * new screen, so it sees the latest stored state.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.api.parsers.DriveWiseRepository;

import com.obromex.drivewise.screens.faq.list.FaqActivity;
import com.obromex.pembridge.uat.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import starter.AppRunner;

import stubserver.StubServer;

/** The drawer a driver gets, decided by the trial flag the start-up's profile request stores; the toolbar's arrow. */
@RunWith(AppRunner.class)
public class NavigationDrawerTest {
    private static final String PHONE = "+1 555 010 2000";

    private static StubServer server;
    private final DriveWiseRepository repository = DriveWiseRepository.getInstance2();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        server.setSystemProperties();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aRegularDriverHasTutorialAndAccountATrialDriverLogsOutFromTheDrawer() {
        // The phone is registered with updatePhone before signIn, which then uses the code the
        // server issued for it.
        repository.updatePhone(PHONE).blockingFirst();
        repository.signIn(PHONE, server.code(PHONE)).blockingAwait();
        repository.getAppConfig().blockingFirst(); // the profile the start-up loads
        // A regular driver gets ten entries. The trial list below drops Tutorial and Account and
        // ends with Log out instead.
        assertEquals(List.of("Tutorial", "App diagnostic", "Trip tracking", "Account", "Notifications", "Places",
                "Terms of use", "Privacy policy", "FAQ", "Support"), drawerItems());

        repository.signIn("7d1c2b9e-55a0-4d7c-8b8e-2f2a7c0e4b21", "trial-key-7d1c2b9e").blockingAwait(); // seed: the trial driver
        repository.getAppConfig().blockingFirst();
        assertEquals(List.of("App diagnostic", "Trip tracking", "Notifications", "Places",
                "Terms of use", "Privacy policy", "FAQ", "Support", "Log out"), drawerItems());
    }

    /** A screen with no up handling of its own (FAQ): a touch on the toolbar's arrow leaves it as back does. */
    @Test
    public void theToolbarArrowGoesBack() {
        repository.updatePhone(PHONE).blockingFirst();
        repository.signIn(PHONE, server.code(PHONE)).blockingAwait();
        ToolbarActivity screen = Robolectric.buildActivity(FaqActivity.class).setup().get();
        ArrayList<View> arrow = new ArrayList<>();
        // The arrow is found by matching the toolbar's navigation content description. get(0)
        // relies on at least one view matching.
        screen.getToolbar().findViewsWithText(arrow, screen.getToolbar().getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        arrow.get(0).performClick();
        assertTrue(screen.isFinishing());
    }

    private static List<String> drawerItems() {
        // Each call builds a new screen, so the adapter reflects the preferences stored at that
        // moment.
        Activity screen = Robolectric.buildActivity(FaqActivity.class).setup().get();
        ListView drawer = screen.findViewById(R.id.right_drawer);
        List<String> titles = new ArrayList<>();
        // getView is called with a null convertView, so each row is inflated fresh and its tvTitle
        // shows that item's own title.
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            titles.add(((TextView) drawer.getAdapter().getView(i, null, drawer).findViewById(R.id.tvTitle)).getText().toString());
        }
        return titles;
    }
}
