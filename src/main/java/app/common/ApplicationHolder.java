package app.common;

import android.app.Application;

import java.io.File;

/**
 * Holds the Application from start-up on (AppPreferences reads its preferences through it) and
 * tells whether the device is rooted: BasePresenter closes the app when isSupported() is true.
 */
public final class ApplicationHolder {

    public static final ApplicationHolder instance = new ApplicationHolder();

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/xbin/su", "/data/local/bin/su",
            "/system/app/Superuser.apk"};

    private Application application;

    private ApplicationHolder() {
    }

    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public Boolean isSupported() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
