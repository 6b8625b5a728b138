/*
 * Returns the runtime's version string, or null when the RuntimeVersion class cannot be loaded.
 */
package app.version;

import app.runtime.RuntimeVersion;

public final class VersionProvider {

    public static String getVersion() {
        try {
            return RuntimeVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
