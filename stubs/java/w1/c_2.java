// Stands in for Apollo Kotlin 3's CacheKeyGenerator under its obfuscated name:
// a = cacheKeyForObject.
package w1;

import java.util.Map;

public interface c_2 {
    b_2 a(Map<String, ? extends Object> obj, d_2 context);
}
