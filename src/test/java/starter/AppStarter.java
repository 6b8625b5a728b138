package starter;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.android.gms.location.LocationServices;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/**
 * The start command (README): the host's part only. It starts the stand-in servers and points the
 * app's settings at them before Robolectric, as Android does, creates the Application named in
 * the manifest; then it starts the activity of the manifest's MAIN/LAUNCHER filter and follows the
 * screens the app opens, printing each (activity and the texts on screen) and saving a screenshot in
 * target/screens. As the system does, it pauses and stops a screen that another opens over, resumes
 * it with its result when that one finishes, starts the services the app starts and shows an intent
 * that no screen of the app takes as the system's screen. -Dsteps=FILE walks on, one step a line:
 * {@code type ID TEXT}, {@code tap ID}, {@code tap "TEXT"}, {@code back}, {@code wait SECONDS},
 * {@code allow} / {@code deny} (the system's permission dialog), {@code fix LAT LNG SPEED} (one
 * location fix, speed in m/s); in TEXT, {@code {code:PHONE_OR_EMAIL}} is the one-time code the
 * server last sent there.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen rather than Robolectric's small default
public class AppStarter {

    private static StubServer server;
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private ShadowActivity.IntentForResult system; // the system's screen in front, if one shows
    private final File shots = new File("target/screens");
    private int shot;

    @BeforeClass
    public static void startServers() throws Exception {
        server = StubServer.start(0);
        server.setSystemProperties();
    }

    @AfterClass
    public static void stopServers() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shots.mkdirs();
        ShadowChoreographer.setPaused(true); // frames as the clock moves: a view animating for ever still settles
        online(app);
        open(new ShadowActivity.IntentForResult(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1));
        String steps = System.getProperty("steps");
        for (String step : steps == null ? List.<String>of() : Files.readAllLines(new File(steps).toPath())) {
            if (step.isBlank() || step.startsWith("#")) continue;
            System.out.println("> " + step);
            String[] w = step.trim().split("\\s+", 3);
            Activity top = screens.peek().get();
            if (system != null && !w[0].matches("allow|deny|back|wait|fix")) throw new IllegalStateException("the system's screen is in front: allow, deny or back");
            switch (w[0]) {
                case "type": ((TextView) byId(top, w[1])).setText(withCode(w[2])); break;
                case "tap": touch(w[1].startsWith("\"") ? byText(root(top), step.substring(step.indexOf('"') + 1, step.lastIndexOf('"'))) : byId(top, w[1])); break;
                case "back": if (system != null) answer(top, Activity.RESULT_CANCELED, null); else top.onBackPressed(); break;
                case "wait": settle(Long.parseLong(w[1]) * 1000); break;
                case "allow": case "deny": permissions(top, w[0].equals("allow")); break;
                case "fix": w = step.trim().split("\\s+"); fix(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Float.parseFloat(w[3])); break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            settle(1000);
        }
    }

    /**
     * Starts the activity an intent names, as the system would, over the screen that started it
     * (paused, then stopped); an intent that no screen of the app takes shows as the system's screen.
     */
    private void open(ShadowActivity.IntentForResult started) throws Exception {
        Intent intent = started.intent;
        if (intent.getComponent() == null) {
            system = started;
            print();
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!screens.isEmpty()) screens.pop().close();
        }
        while (!screens.isEmpty() && screens.peek().get().isFinishing()) finished(screens.pop(), false);
        ActivityController<? extends Activity> below = screens.peek();
        if (below != null) below.pause();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        if (below != null) below.stop();
        screens.push(screen);
        requestCodes.put(screen.get(), started.requestCode);
        settle(3000);
    }

    /**
     * The phone is online with validated internet, as the system tells the app and what listens
     * already (WorkManager's network constraint asks for a validated network).
     */
    private static void online(Application app) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(network, capabilities);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network, capabilities);
        }
    }

    /** Hands the system's permission dialog's answer to the screen that asked, as Android's dialog does. */
    private void permissions(Activity top, boolean allow) {
        String[] asked = system.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[asked.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        answer(top, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    /** Closes the system's screen, handing its result to the screen below if that asked for one. */
    private void answer(Activity top, int resultCode, Intent data) {
        if (system.requestCode >= 0) Shadows.shadowOf(top).receiveResult(system.intent, resultCode, data);
        system = null;
    }

    /** Hands one location fix to the app, as the phone's GPS would. */
    private void fix(double latitude, double longitude, float speed) {
        Location fix = new Location("fused");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setSpeed(speed);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationServices.getFusedLocationProviderClient(RuntimeEnvironment.getApplication()).deliver(fix);
    }

    /**
     * Runs the main thread while background work answers; follows started activities, finished
     * ones (the screen below resumes with its result) and started or stopped services.
     */
    private void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        Application app = RuntimeEnvironment.getApplication();
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            services(app);
            ShadowActivity.IntentForResult next = screens.isEmpty() ? started(app) : Shadows.shadowOf(screens.peek().get()).getNextStartedActivityForResult();
            if (next != null) { print(); open(next); return; }
            while (!screens.isEmpty() && screens.peek().get().isFinishing()) finished(screens.pop(), true);
            Thread.sleep(100);
        }
        print();
    }

    /** An activity started with no screen left (from the Application or a service). */
    private static ShadowActivity.IntentForResult started(Application app) {
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        return intent == null ? null : new ShadowActivity.IntentForResult(intent, -1);
    }

    /** Closes a finished screen; the one below, if any, gets its result and, unless another opens, is resumed. */
    private void finished(ActivityController<? extends Activity> done, boolean resumeBelow) {
        ActivityController<? extends Activity> below = screens.peek();
        Integer requestCode = requestCodes.remove(done.get());
        done.pause();
        if (below != null && !below.get().isFinishing()) {
            if (requestCode != null && requestCode >= 0) {
                ShadowActivity result = Shadows.shadowOf(done.get());
                Shadows.shadowOf(below.get()).receiveResult(done.get().getIntent(), result.getResultCode(), result.getResultIntent());
            }
            if (resumeBelow) below.restart().resume();
        }
        done.close();
    }

    /** Starts the services the app starts, once each, and ends those it stops. */
    private void services(Application app) {
        for (Intent i; (i = Shadows.shadowOf(app).getNextStartedService()) != null; ) {
            if (i.getComponent() == null) continue;
            ServiceController<? extends Service> service = services.get(i.getComponent().getClassName());
            try {
                if (service == null) {
                    service = Robolectric.buildService(Class.forName(i.getComponent().getClassName()).asSubclass(Service.class), i).create();
                    services.put(i.getComponent().getClassName(), service);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            service.withIntent(i).startCommand(0, 1);
        }
        for (Intent i; (i = Shadows.shadowOf(app).getNextStoppedService()) != null; ) {
            if (i.getComponent() != null && services.containsKey(i.getComponent().getClassName())) services.remove(i.getComponent().getClassName()).destroy();
        }
    }

    private void print() throws Exception {
        if (system != null) {
            String[] asked = system.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            System.out.println("== system: " + system.intent.getAction() + " " + (asked != null ? Arrays.toString(asked) : system.intent.getData()));
            return;
        }
        if (screens.isEmpty()) { System.out.println("== no screen left"); return; }
        Activity top = screens.peek().get();
        View root = root(top);
        String name = String.format("%02d-%s", ++shot, top.getClass().getSimpleName());
        try { // drawing also moves on what scrolls as it draws (a pager's page, the drawer)
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(shots, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Throwable noNativeGraphics) {
            StringBuilder tree = new StringBuilder();
            tree(root, "", tree);
            Files.writeString(new File(shots, name + ".txt").toPath(), tree);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        texts(top.getWindow().getDecorView(), texts);
        if (root != top.getWindow().getDecorView()) { texts.add("| dialog:"); texts(root, texts); }
        System.out.println("== " + top.getClass().getName() + " " + texts);
    }

    /** The dialog in front of the activity, if one shows, else the activity's window. */
    private static View root(Activity top) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top.getWindow().getDecorView();
    }

    /** Shown and not scrolled or paged out of sight (a pager's other pages are laid out beside the window). */
    private static boolean onScreen(View v) {
        return v.isShown() && v.getGlobalVisibleRect(new Rect());
    }

    private static void texts(View v, List<String> out) {
        if (!onScreen(v)) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    private static void tree(View v, String indent, StringBuilder out) {
        out.append(indent).append(v.getClass().getSimpleName()).append(v.getId() > 0 ? " #" + name(v) : "")
                .append(v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "").append(v.isShown() ? "" : " (hidden)").append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tree(((ViewGroup) v).getChildAt(i), indent + "  ", out);
    }

    private static String name(View v) {
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { return String.valueOf(v.getId()); }
    }

    /** The view with this id on screen, else the first one (an input the screen keeps hidden). */
    private static View byId(Activity a, String id) {
        List<View> found = new ArrayList<>();
        withId(root(a), a.getResources().getIdentifier(id, "id", a.getPackageName()), found);
        if (found.isEmpty()) throw new IllegalArgumentException("no view " + id + " on " + a.getClass().getSimpleName());
        return found.stream().filter(AppStarter::onScreen).findFirst().orElse(found.get(0));
    }

    private static void withId(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) withId(((ViewGroup) v).getChildAt(i), id, out);
    }

    /** What a touch on the view does: the click of the nearest clickable view, or the item click of the list row it is in. */
    private static void touch(View v) {
        if (v == null) throw new IllegalArgumentException("no such text on screen");
        for (View x = v; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null) {
            if (x.isClickable()) { x.performClick(); return; }
            if (x.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) x.getParent();
                int position = list.getPositionForView(x);
                list.performItemClick(x, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        v.performClick();
    }

    private static View byText(View v, String text) {
        if (v instanceof TextView && onScreen(v) && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = byText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static String withCode(String text) {
        Matcher m = Pattern.compile("\\{code:([^}]*)}").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement(server.code(m.group(1))));
        return m.appendTail(out).toString();
    }
}
