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
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowWebView;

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
import java.util.WeakHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/**
 * The start command (README): the host's part only. It starts the stand-in servers and points the
 * app's settings at them before Robolectric, as Android does, creates the Application named in
 * the manifest; then it starts the activity of the manifest's MAIN/LAUNCHER filter and follows the
 * screens the app opens, printing each (activity and the texts on screen) and saving a screenshot in
 * target/screens. As the system does, it opens started screens in the order started, pauses and
 * stops a screen that another opens over, resumes it when that one finishes (whose result goes to
 * the screen that asked), starts the services the app starts and shows an intent that no screen of the app takes as the system's
 * screen (which, but for the permission dialog, stops the app's screen under it); a web view's load
 * finishes (its client gets onPageFinished) and its page's text prints.
 * -Dsteps=FILE walks on, one step a line: {@code type ID [TEXT]}, {@code tap ID}, {@code tap "TEXT"}
 * (nothing on a view not enabled or that a finger cannot reach), {@code scroll ID}, {@code stars ID N},
 * {@code back} (a cancelable dialog closes first),
 * {@code launch}, {@code wait SECONDS}, {@code allow} / {@code deny} (the system's permission
 * dialog), {@code fix LAT LNG SPEED} (one location fix, speed in m/s); in TEXT,
 * {@code {code:PHONE_OR_EMAIL}} is the one-time code the server last sent there.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen rather than Robolectric's small default
public class AppStarter {

    private static StubServer server;
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Map<Activity, Activity> resultTo = new HashMap<>(); // a screen started for a result: the screen that asked
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final Deque<Start> starting = new ArrayDeque<>(); // started, not opened yet
    private final Map<WebView, List<Object>> loads = new WeakHashMap<>(); // each web view's finished load
    private final Map<WebView, String> pages = new WeakHashMap<>(); // and its page's text
    private ShadowActivity.IntentForResult system; // the system's screen in front, if one shows
    private final File shots = new File("target/screens");
    private int shot;

    /** An activity started and the screen in front when it was started (the one that asked, if it asks for a result). */
    private record Start(ShadowActivity.IntentForResult started, Activity from) {}

    @BeforeClass
    public static void startServers() throws Exception {
        String versionCheck = System.getProperty("version.url"); // given on the command line, it stays
        server = StubServer.start(0);
        server.setSystemProperties();
        if (versionCheck != null) System.setProperty("version.url", versionCheck);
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
        launch(app);
        String steps = System.getProperty("steps");
        for (String step : steps == null ? List.<String>of() : Files.readAllLines(new File(steps).toPath())) {
            if (step.isBlank() || step.startsWith("#")) continue;
            System.out.println("> " + step);
            String[] w = step.trim().split("\\s+", 3);
            if (screens.isEmpty() && !w[0].matches("launch|wait|fix")) { System.out.println("== the app has closed: the walk ends here"); break; }
            Activity top = screens.isEmpty() ? null : screens.peek().get();
            if (system != null && !w[0].matches("allow|deny|back|wait|fix")) throw new IllegalStateException("the system's screen is in front: allow, deny or back");
            switch (w[0]) {
                case "type": ((TextView) byId(top, w[1])).setText(w.length > 2 ? withCode(w[2]) : ""); break;
                case "tap": touch(top, w[1].startsWith("\"") ? byText(top, step.substring(step.indexOf('"') + 1, step.lastIndexOf('"'))) : byId(top, w[1])); break;
                case "scroll": scroll(byId(top, w[1])); break;
                case "stars": stars((RatingBar) byId(top, w[1]), Integer.parseInt(w[2])); break;
                case "back": back(top); break;
                case "launch": launch(app); break;
                case "wait": settle(Long.parseLong(w[1]) * 1000); break;
                case "allow": case "deny": permissions(top, w[0].equals("allow")); break;
                case "fix": w = step.trim().split("\\s+"); fix(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Float.parseFloat(w[3])); break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            settle(1000);
        }
    }

    /**
     * The launcher icon tapped: with no screen left, the activity of the manifest's MAIN/LAUNCHER
     * filter starts; else the app's screens come back as they were left (the one in front stopped
     * while away, then started and resumed).
     */
    private void launch(Application app) throws Exception {
        if (screens.isEmpty()) {
            open(new ShadowActivity.IntentForResult(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1), null);
            return;
        }
        screens.peek().pause().stop();
        screens.peek().restart().resume();
        settle(3000);
    }

    /**
     * Starts the activity an intent names, as the system would, over the screen that started it
     * (paused, then stopped); an intent that no screen of the app takes shows as the system's screen.
     */
    private void open(ShadowActivity.IntentForResult started, Activity from) throws Exception {
        Intent intent = started.intent;
        if (intent.getComponent() == null) {
            system = started;
            if (!permissionDialog() && !screens.isEmpty() && !screens.peek().get().isFinishing()) screens.peek().pause().stop();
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
        if (started.requestCode >= 0) resultTo.put(screen.get(), from);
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

    /**
     * Closes the system's screen, handing its result to the screen below if that asked for one; a
     * screen the system's stopped (all but the permission dialog) is started and resumed around it.
     */
    private void answer(Activity top, int resultCode, Intent data) {
        boolean stopped = !permissionDialog() && !screens.isEmpty();
        if (stopped) screens.peek().restart();
        if (system.requestCode >= 0 && top != null) Shadows.shadowOf(top).receiveResult(system.intent, resultCode, data);
        if (stopped) screens.peek().resume();
        system = null;
    }

    private boolean permissionDialog() {
        return system.intent.hasExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
    }

    /**
     * The back key: it closes the system's screen, else a dialog that shows (one that is not
     * cancelable stays), else a drop-down list, else it goes to the screen in front.
     */
    private void back(Activity top) {
        Dialog dialog = dialog();
        if (system != null) answer(top, Activity.RESULT_CANCELED, null);
        else if (dialog != null) {
            dialog.onBackPressed();
            if (dialog.isShowing()) System.out.println("  the dialog is not cancelable: back does nothing");
        } else if (popup() != null) popup().dismiss();
        else top.onBackPressed();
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
            if (!screens.isEmpty()) loaded(screens.peek().get().getWindow().getDecorView());
            Start next = started(app);
            if (next != null) { print(); open(next.started(), next.from()); return; }
            while (!screens.isEmpty() && screens.peek().get().isFinishing()) finished(screens.pop(), system == null);
            Thread.sleep(100);
        }
        print();
    }

    /**
     * The first started of the activities not opened yet (by a screen, the Application or a
     * service); Robolectric hands out the latest first.
     */
    private Start started(Application app) {
        Deque<Start> latest = new ArrayDeque<>();
        for (ShadowActivity.IntentForResult s; (s = Shadows.shadowOf(app).getNextStartedActivityForResult()) != null; ) {
            latest.push(new Start(s, screens.isEmpty() ? null : screens.peek().get()));
        }
        starting.addAll(latest);
        return starting.poll();
    }

    /** What the phone's web view does once a page or data the app loaded is in: its client hears that the page finished. */
    private void loaded(View v) {
        if (v instanceof WebView) {
            ShadowWebView web = Shadows.shadowOf((WebView) v);
            List<Object> load = Arrays.asList(web.getLastLoadedUrl(), web.getLastLoadDataWithBaseURL());
            List<Object> before = loads.getOrDefault(v, Arrays.asList(null, null));
            if (!load.equals(before)) {
                loads.put((WebView) v, load);
                boolean data = load.get(1) != before.get(1); // else a URL
                String url = data ? "about:blank" : web.getLastLoadedUrl();
                pages.put((WebView) v, data ? Html.fromHtml(web.getLastLoadDataWithBaseURL().data, Html.FROM_HTML_MODE_COMPACT).toString().replaceAll("\\s+", " ").trim() : "web page " + url);
                if (web.getWebViewClient() != null) web.getWebViewClient().onPageFinished((WebView) v, url);
            }
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) loaded(((ViewGroup) v).getChildAt(i));
    }

    /**
     * Closes a finished screen; the screen that asked for its result, if still open, gets it, and
     * the one below, unless another opens, is resumed.
     */
    private void finished(ActivityController<? extends Activity> done, boolean resumeBelow) {
        ActivityController<? extends Activity> below = screens.peek();
        Activity to = resultTo.remove(done.get());
        done.pause();
        if (to != null && !to.isFinishing() && screens.stream().anyMatch(s -> s.get() == to)) {
            ShadowActivity result = Shadows.shadowOf(done.get());
            Shadows.shadowOf(to).receiveResult(done.get().getIntent(), result.getResultCode(), result.getResultIntent());
        }
        if (resumeBelow && below != null && !below.get().isFinishing()) below.restart().resume();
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
        if (root != top.getWindow().getDecorView()) { texts.add(popup() != null && root == popup().getContentView().getRootView() ? "| drop-down:" : "| dialog:"); texts(root, texts); }
        System.out.println("== " + top.getClass().getName() + " " + texts);
    }

    /** The window in front of the activity: a dialog (it lies over the screen's drop-down), else a drop-down's list, if one shows, else the activity's. */
    private static View root(Activity top) {
        if (dialog() != null) return dialog().getWindow().getDecorView();
        return popup() != null ? popup().getContentView().getRootView() : top.getWindow().getDecorView();
    }

    /** The dialog that shows, if one does. */
    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The drop-down list that shows (a spinner's), if one does. */
    private static PopupWindow popup() {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** Shown and not scrolled or paged out of sight (a pager's other pages are laid out beside the window). */
    private static boolean onScreen(View v) {
        return v.isShown() && v.getGlobalVisibleRect(new Rect());
    }

    private void texts(View v, List<String> out) {
        if (pages.containsKey(v) && v.isShown()) out.add(pages.get(v)); // as the page draws itself, whatever height Robolectric gives the view
        if (!onScreen(v)) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof TextView && ((TextView) v).getError() != null) out.add("error: " + ((TextView) v).getError()); // the field's error mark and message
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

    /** The view with this id that a finger reaches, else the first one (an input the screen keeps hidden). */
    private static View byId(Activity a, String id) {
        int res = a.getResources().getIdentifier(id, "id", a.getPackageName());
        View v = find(a, x -> x.getId() == res);
        if (v == null) throw new IllegalArgumentException("no view " + id + " on " + a.getClass().getSimpleName());
        return v;
    }

    /** The view with this text (or description, as the toolbar's arrow has) that a finger reaches, else the first one. */
    private static View byText(Activity a, String text) {
        View v = find(a, x -> x instanceof TextView && text.contentEquals(((TextView) x).getText()) || x.getContentDescription() != null && text.contentEquals(x.getContentDescription()));
        if (v == null) throw new IllegalArgumentException("no text \"" + text + "\" on " + a.getClass().getSimpleName());
        return v;
    }

    /** In the window in front, then the screen's own under it: the first such view a finger reaches, else the first one. */
    private static View find(Activity a, Predicate<View> which) {
        List<View> found = new ArrayList<>();
        find(root(a), which, found);
        if (root(a) != a.getWindow().getDecorView()) find(a.getWindow().getDecorView(), which, found);
        return found.stream().filter(v -> unreachable(a, v) == null).findFirst().orElse(found.isEmpty() ? null : found.get(0));
    }

    private static void find(View v, Predicate<View> which, List<View> out) {
        if (which.test(v)) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), which, out);
    }

    /**
     * Why a finger cannot reach the view, or null if it can: not shown (it or a parent hidden), off
     * the screen (below the fold, a pager's other page, a closed drawer) or under the window in
     * front (a dialog or a drop-down list).
     */
    private static String unreachable(Activity top, View v) {
        Rect seen = new Rect();
        DisplayMetrics screen = v.getResources().getDisplayMetrics();
        if (!v.isShown()) return "is not shown";
        if (!v.getGlobalVisibleRect(seen) || !seen.intersect(0, 0, screen.widthPixels, screen.heightPixels)) return "is off the screen";
        if (v.getRootView() != root(top)) return "is under " + (dialog() != null ? "a dialog" : "a drop-down list");
        return null;
    }

    /**
     * What a touch on the view does: the click of the nearest clickable view (a spinner's opens its
     * list), or the item click of the list row it is in; nothing if a finger cannot reach the view,
     * or if that view or list is not enabled.
     */
    private static void touch(Activity top, View v) {
        String why = unreachable(top, v);
        if (why != null) { System.out.println("  " + label(v) + " " + why + ": the touch does nothing"); return; }
        for (View x = v; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null) {
            if (x.isClickable()) { if (enabled(x)) x.performClick(); return; }
            if (x.getParent() instanceof AdapterView && !(x.getParent() instanceof Spinner)) {
                AdapterView<?> list = (AdapterView<?>) x.getParent();
                int position = list.getPositionForView(x);
                if (enabled(list)) list.performItemClick(x, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        if (enabled(v)) v.performClick();
    }

    private static boolean enabled(View v) {
        if (!v.isEnabled()) System.out.println("  " + label(v) + " is not enabled: the touch does nothing");
        return v.isEnabled();
    }

    private static String label(View v) {
        return v.getId() > 0 ? name(v) : v instanceof TextView ? "\"" + ((TextView) v).getText() + "\"" : v.getClass().getSimpleName();
    }

    /** A finger's drag up by one screen on the scroll view (or list) with that id, or on the one that view is in. */
    private static void scroll(View v) {
        while (!(v instanceof ScrollView || v instanceof AbsListView || v instanceof RecyclerView)) {
            if (!(v.getParent() instanceof View)) throw new IllegalArgumentException("not in a scroll view");
            v = (View) v.getParent();
        }
        if (v instanceof AbsListView) ((AbsListView) v).scrollListBy(v.getHeight()); else v.scrollBy(0, v.getHeight());
    }

    /** A touch (down and up) on the right half of the rating bar's Nth star. */
    private static void stars(RatingBar bar, int n) {
        if (!enabled(bar)) return;
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (n - 0.1f) / bar.getNumStars();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, x, bar.getHeight() / 2f, 0);
            bar.dispatchTouchEvent(touch);
            touch.recycle();
        }
    }

    private static String withCode(String text) {
        Matcher m = Pattern.compile("\\{code:([^}]*)}").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement(server.code(m.group(1))));
        return m.appendTail(out).toString();
    }
}
