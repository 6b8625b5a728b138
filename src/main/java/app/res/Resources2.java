/*
 * Holds a single integer resource identifier for the launch theme.
 */
package app.res;

public final class Resources2 {
	public static final int launchTheme;

	static {
		launchTheme = 2131820837;
	}
}
