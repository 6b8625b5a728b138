// Stands in for Apollo Kotlin 3's CompiledArgument and its Builder under the readable twin names.
package p1;

public class CompiledArgument extends i_2 {
    CompiledArgument(String name, Object value) {
        super(name, value);
    }

    public static class Builder {
        private final String name;
        private final Object value;

        public Builder(String name, Object value) {
            this.name = name;
            this.value = value;
        }

        public CompiledArgument build() {
            return new CompiledArgument(name, value);
        }
    }
}
