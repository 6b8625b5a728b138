// Stands in for Apollo Kotlin 3's Optional under its obfuscated names: a() = absent(),
// b(v) = present(v), field a = Companion (b_2, c = presentIfNotNull); a_2 = Absent (b = INSTANCE),
// c_2 = Present. The real-named Present/Absent extend c_2/a_2.
package p1;

import com.apollographql.apollo3.api.Optional;

public abstract class l0_2<V> extends Optional<V> {
    public static final b_2 a = new b_2();

    @SuppressWarnings("unchecked")
    public static <V> l0_2<V> a() {
        return (l0_2<V>) a_2.b;
    }

    public static <V> l0_2<V> b(V value) {
        return new Optional.Present<>(value);
    }

    public static class a_2 extends l0_2<Object> {
        public static final a_2 b = new Optional.Absent();

        protected a_2() {
        }

        public boolean equals(Object other) {
            return other instanceof a_2;
        }

        public int hashCode() {
            return 0;
        }

        public String toString() {
            return "Absent";
        }
    }

    public static class b_2 {
        @SuppressWarnings("unchecked")
        public <V> Optional<V> c(V value) {
            return value == null ? (Optional<V>) (Optional<?>) a_2.b : new Optional.Present<>(value);
        }
    }

    public static class c_2<V> extends l0_2<V> {
        public final V value;

        protected c_2(V value) {
            this.value = value;
        }

        public boolean equals(Object other) {
            return other instanceof c_2 && java.util.Objects.equals(value, ((c_2<?>) other).value);
        }

        public int hashCode() {
            return java.util.Objects.hashCode(value);
        }

        public String toString() {
            return "Present(value=" + value + ")";
        }
    }
}
