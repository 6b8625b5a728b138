/*
 * Publishes one fixed integer resource identifier, set during static class initialization.
 */
package app.res.ids;

public final class ResourceIds {
    public static final int resourceId;
    static {
        resourceId = 2131231512;
    }
}
