// Stands in for Apollo Kotlin 3's Executable; b_2 = Executable.Variables (a = valueMap).
package p1;

import java.util.Map;

public interface z_2 {
    class b_2 {
        final Map<String, Object> a;

        public b_2(Map<String, Object> valueMap) {
            this.a = valueMap;
        }
    }
}
