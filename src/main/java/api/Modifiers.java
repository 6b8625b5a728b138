package api;

import com.apollographql.apollo3.api.CompiledType;

/**
 * Wraps a field type of app.fields as non-null.
 */
public final class Modifiers {
    private Modifiers() {
    }

    public static CompiledType wrap(CompiledType type) {
        return app.graphql.api.Types.nonNull(type);
    }
}
