// Stands in for Apollo Kotlin 3's json.JsonWriter under its obfuscated name: O0 = name,
// G = value(String).
package t1;

import java.io.IOException;

public interface g_2 extends JsonWriter {
    default g_2 G(String value) throws IOException {
        return (g_2) value(value);
    }
}
