// Stands in for the obfuscated name of androidx.core.splashscreen.SplashScreenViewProvider; hands on to it.
package w;

import android.view.View;

import androidx.core.splashscreen.SplashScreenViewProvider;

public final class r_2 {
    private final SplashScreenViewProvider provider;

    r_2(SplashScreenViewProvider provider) {
        this.provider = provider;
    }

    public View a() {
        return provider.getView();
    }

    public void b() {
        provider.remove();
    }
}
