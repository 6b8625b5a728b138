/*
 * Exposes a single constant resource identifier, assigned in a static initializer.
 */
package app.res.dimens;

public final class LayoutIds {
    public static final int resourceId;
    static {
        resourceId = 2131427362;
    }
}
