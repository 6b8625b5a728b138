// Stands in for Apollo Kotlin 3's CacheKeyResolver under its obfuscated name: b = cacheKeyForField.
package w1;

import p1.k_2;
import p1.z_2;

public abstract class e_2 {
    public abstract b_2 b(k_2 field, z_2.b_2 variables);
}
