package api;

import com.apollographql.apollo3.api.CompiledType;

/**
 * Builds the FieldSpec entries of the fragment field lists in app.fields.
 */
public final class Field {
    private Field() {
    }

    public static final class Builder {
        private final String name;
        private final CompiledType type;

        public Builder(String name, CompiledType type) {
            this.name = name;
            this.type = type;
        }

        public FieldSpec build() {
            return new FieldSpec(name, type);
        }
    }
}
