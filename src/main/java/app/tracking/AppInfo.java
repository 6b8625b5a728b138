/*
 * Holds the package name, display label and version of the running app, all read from a Context by
 * load. Until load runs, each getter returns "Unknown". One shared instance comes from
 * getInstance.
 */
package app.tracking;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInfo {
    private String packageName = "Unknown";
    private String appLabel = "Unknown";
    private String version = "Unknown";

    public void load(final Context context) {
        this.packageName = context.getPackageName();
        final ApplicationInfo appInfo = context.getApplicationInfo();
        // A nonzero labelRes is resolved as a string resource; zero falls back to the label stored
        // as plain text.
        this.appLabel = appInfo.labelRes == 0 ? appInfo.nonLocalizedLabel.toString() : context.getString(appInfo.labelRes);
        final PackageManager packageManager = context.getPackageManager();
        try {
            final PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),0);
            // Formats as the name followed by the code in parentheses, e.g. versionName 1.2 and
            // versionCode 12 give "1.2(12)".
            this.version = packageInfo.versionName + "(" + packageInfo.versionCode + ")";
        } catch (final PackageManager.NameNotFoundException e) {
            // On failure, version keeps its previous value.
            e.printStackTrace();
        }
    }

    public static AppInfo getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final AppInfo INSTANCE = new AppInfo();
    }


    public String getPackageName() {
        return packageName;
    }

    public String getAppLabel() {
        return appLabel;
    }

    public String getVersion() {
        return version;
    }
}
