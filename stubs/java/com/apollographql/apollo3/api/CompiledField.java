// Stands in for Apollo Kotlin 3's com.apollographql.apollo3.api.CompiledField and its Builder;
// p1.CompiledField and p1.k_2 extend them. Every builder makes a p1.k_2.
package com.apollographql.apollo3.api;

import java.util.Collections;
import java.util.List;

import p1.i_2;
import p1.k_2;

public abstract class CompiledField extends p1.CompiledSelection {
    protected final String name;
    protected final CompiledType type;
    protected final String alias;
    protected final List<? extends i_2> arguments;
    protected final List<? extends CompiledSelection> selections;

    protected CompiledField(Builder builder) {
        this.name = builder.name;
        this.type = builder.type;
        this.alias = builder.alias;
        this.arguments = builder.arguments;
        this.selections = builder.selections;
    }

    /**
     * Only selections can be set on this stub's Builder, so alias stays null and arguments stay
     * empty; Apollo's Builder also sets alias, arguments and conditions.
     */
    public static class Builder {
        protected final String name;
        protected final CompiledType type;
        protected String alias;
        protected List<? extends i_2> arguments = Collections.emptyList();
        protected List<? extends CompiledSelection> selections = Collections.emptyList();

        public Builder(String name, CompiledType type) {
            this.name = name;
            this.type = type;
        }

        public Builder selections(List<? extends CompiledSelection> selections) {
            this.selections = selections;
            return this;
        }

        public CompiledField build() {
            return new k_2(this);
        }
    }
}
