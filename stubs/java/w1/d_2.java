// Stands in for Apollo Kotlin 3's CacheKeyGeneratorContext under its obfuscated name: a = field.
package w1;

import p1.k_2;

public final class d_2 {
    private final k_2 field;

    public d_2(k_2 field) {
        this.field = field;
    }

    public k_2 a() {
        return field;
    }
}
