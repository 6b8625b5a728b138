package app.util;

public final class StringUtils {
    private StringUtils() {
    }

    /** Two nulls are equal; a null and a string are not. */
    public static boolean nullSafeEquals(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
