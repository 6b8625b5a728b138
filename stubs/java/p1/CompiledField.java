// Stands in for Apollo Kotlin 3's CompiledField and its Builder under the readable twin names
// (the builder also answers to e = selections, c = build).
package p1;

import com.apollographql.apollo3.api.CompiledType;

import java.util.List;

public abstract class CompiledField extends com.apollographql.apollo3.api.CompiledField {
    protected CompiledField(com.apollographql.apollo3.api.CompiledField.Builder builder) {
        super(builder);
    }

    public static class Builder extends com.apollographql.apollo3.api.CompiledField.Builder {
        public Builder(String name, CompiledType type) {
            super(name, type);
        }

        public Builder selections(List<? extends com.apollographql.apollo3.api.CompiledSelection> selections) {
            super.selections(selections);
            return this;
        }

        public Builder e(List<? extends com.apollographql.apollo3.api.CompiledSelection> selections) {
            return selections(selections);
        }

        public Builder arguments(List<? extends i_2> arguments) {
            this.arguments = arguments;
            return this;
        }

        public CompiledField build() {
            return new k_2(this);
        }

        public CompiledField c() {
            return build();
        }
    }
}
