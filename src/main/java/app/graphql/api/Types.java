package app.graphql.api;

import com.apollographql.apollo3.api.CompiledType;

/**
 * Type modifiers for Field.Builder: a non-null or a list type around another type.
 */
public final class Types {
    private Types() {
    }

    public static CompiledType nonNull(CompiledType type) {
        return p1.m_2.b(type);
    }

    public static CompiledType list(CompiledType type) {
        return p1.m_2.a(type);
    }
}
