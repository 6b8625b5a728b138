// Stands in for the obfuscated name of androidx.core.splashscreen.SplashScreen; hands on to it.
package w;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

import java.util.function.Consumer;

public final class g_2 {
    private final SplashScreen splashScreen;

    private g_2(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    public static g_2 c(Activity activity) {
        return new g_2(SplashScreen.installSplashScreen(activity));
    }

    public void d(Consumer<r_2> listener) {
        splashScreen.setOnExitAnimationListener(provider -> listener.accept(new r_2(provider)));
    }
}
