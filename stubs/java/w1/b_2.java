// Stands in for Apollo Kotlin 3's CacheKey under its obfuscated name.
package w1;

public final class b_2 {
    public final String key;

    public b_2(String typename, String... values) {
        this.key = typename + ":" + String.join(".", values);
    }
}
