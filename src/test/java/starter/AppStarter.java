package starter;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/**
 * The start command (README): the host's part only. It starts the stand-in servers and points the
 * app's settings at them before Robolectric, as Android does, creates the Application named in
 * the manifest; then it starts the activity of the manifest's MAIN/LAUNCHER filter and follows the
 * screens the app opens, printing each (activity and visible texts) and saving a screenshot in
 * target/screens. -Dsteps=FILE walks on, one step a line:
 * {@code type ID TEXT}, {@code tap ID}, {@code tap "TEXT"}, {@code back}, {@code wait SECONDS};
 * in TEXT, {@code {code:PHONE_OR_EMAIL}} is the one-time code the server last sent there.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStarter {

    private static StubServer server;
    private final Deque<Activity> screens = new ArrayDeque<>();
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
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        String steps = System.getProperty("steps");
        for (String step : steps == null ? List.<String>of() : Files.readAllLines(new File(steps).toPath())) {
            if (step.isBlank() || step.startsWith("#")) continue;
            System.out.println("> " + step);
            String[] w = step.trim().split("\\s+", 3);
            Activity top = screens.peek();
            switch (w[0]) {
                case "type": ((TextView) byId(top, w[1])).setText(withCode(w[2])); break;
                case "tap": (w[1].startsWith("\"") ? byText(root(top), step.substring(step.indexOf('"') + 1, step.lastIndexOf('"'))) : byId(top, w[1])).performClick(); break;
                case "back": top.onBackPressed(); break;
                case "wait": settle(Long.parseLong(w[1]) * 1000); break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            settle(1000);
        }
    }

    /** Starts the activity an intent names, as the system would, and shows every screen it leads to. */
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(type, intent).setup().get());
        settle(3000);
    }

    /** Runs the main thread while background work answers; follows started activities. */
    private void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        String last = null;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) { print(); open(next); return; }
            while (!screens.isEmpty() && screens.peek().isFinishing()) screens.pop();
            Thread.sleep(100);
        }
        print();
    }

    private void print() throws Exception {
        if (screens.isEmpty()) { System.out.println("== no screen left"); return; }
        Activity top = screens.peek();
        View root = root(top);
        List<String> texts = new ArrayList<>();
        texts(top.getWindow().getDecorView(), texts);
        if (root != top.getWindow().getDecorView()) { texts.add("| dialog:"); texts(root, texts); }
        System.out.println("== " + top.getClass().getName() + " " + texts);
        String name = String.format("%02d-%s", ++shot, top.getClass().getSimpleName());
        try {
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
    }

    /** The dialog in front of the activity, if one shows, else the activity's window. */
    private static View root(Activity top) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top.getWindow().getDecorView();
    }

    private static void texts(View v, List<String> out) {
        if (!v.isShown()) return;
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

    private static View byId(Activity a, String id) {
        View v = a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
        if (v == null) throw new IllegalArgumentException("no view " + id + " on " + a.getClass().getSimpleName());
        return v;
    }

    private static View byText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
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
