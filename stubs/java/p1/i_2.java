// Stands in for Apollo Kotlin 3's CompiledArgument and its Builder under the obfuscated names
// (a = build); p1.CompiledArgument is its readable twin.
package p1;

public class i_2 {
    final String name;
    final Object value;

    i_2(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public static class a_2 {
        private final String name;
        private final Object value;

        public a_2(String name, Object value) {
            this.name = name;
            this.value = value;
        }

        public i_2 a() {
            return new CompiledArgument(name, value);
        }
    }
}
