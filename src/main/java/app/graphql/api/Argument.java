package app.graphql.api;

/**
 * One argument of a field: a name and its value (a Variable or a literal object).
 */
public final class Argument {
    private final String name;
    private final Object value;

    private Argument(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public static final class Builder {
        private final String name;
        private final Object value;

        public Builder(String name, Object value) {
            this.name = name;
            this.value = value;
        }

        public Argument build() {
            return new Argument(name, value);
        }
    }
}
