package app.ble;

/**
 * Simple class to hold boolean flags
 */
public final class FeatureFlags {
	/**
	 * Always true, since it is assigned once in the static block.
	 */
	public static final boolean enabled;

	static {
		enabled = true;
	}
}
