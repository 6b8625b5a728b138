/*
 * An immutable pair of a String key and any Object value, built only through of. ObjectValues
 * reads each pair's getFirst and getSecond into its map.
 */
package app.util.value;

/**
 * A key and its value.
 */
public final class Pair {
    private final String first;
    private final Object second;

    /**
     * The private constructor leaves of as the single way in. Neither value is checked, so both
     * may be null.
     */
    private Pair(String first, Object second) {
        this.first = first;
        this.second = second;
    }

    public static Pair of(String first, Object second) {
        return new Pair(first, second);
    }

    public String getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }
}
