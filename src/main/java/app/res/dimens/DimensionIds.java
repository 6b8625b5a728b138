/*
 * Holds one integer resource identifier, set once when the class initializes.
 */
package app.res.dimens;

public final class DimensionIds {
    public static final int resourceId;
    static {
        resourceId = 2131165312;
    }
}
