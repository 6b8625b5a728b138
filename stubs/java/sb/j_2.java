// Stands in for kotlin.text.Regex under its shrunk name; hands on to the real (final) Regex.
package sb;

import kotlin.text.Regex;

public final class j_2 {
    private final Regex regex;

    public j_2(String pattern) {
        regex = new Regex(pattern);
    }

    public String c(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}
