package startup;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.obromex.drivewise.utils.DateFormats;

/**
 * Work done first at start-up: the flavour's light or dark theme is set for every screen.
 */
public final class StartupTask implements Runnable {

    private StartupTask() {
    }

    public static StartupTask create(Application application) {
        return new StartupTask();
    }

    @Override
    public void run() {
        AppCompatDelegate.setDefaultNightMode(DateFormats.darkTheme
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
