package app.graphql.api;

/**
 * An argument value that names an operation variable ($name).
 */
public final class Variable {
    private final String name;

    public Variable(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
