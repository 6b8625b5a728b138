// Stands in for Apollo Kotlin 3's json.JsonReader under its obfuscated name: D0 = selectName,
// E0 = rewind.
package t1;

import java.io.IOException;
import java.util.List;

public interface f_2 extends JsonReader {
    default int D0(List<String> names) throws IOException {
        return selectName(names);
    }

    default void E0() throws IOException {
        rewind();
    }
}
