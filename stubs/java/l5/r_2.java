// Stands in for the obfuscated name of Firebase's components Dependency: k required, o setOf,
// m requiredProvider, l required(Qualified).
package l5;

public final class r_2 {
    final Object key;
    final String kind;

    private r_2(Object key, String kind) {
        this.key = key;
        this.kind = kind;
    }

    public static r_2 k(Class<?> type) {
        return new r_2(type, "required");
    }

    public static r_2 o(Class<?> type) {
        return new r_2(type, "set");
    }

    public static r_2 m(Class<?> type) {
        return new r_2(type, "provider");
    }

    public static r_2 l(b0_2<?> qualified) {
        return new r_2(qualified, "required");
    }
}
