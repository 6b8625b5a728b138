/*
 * Holds one selection-set field: name, type, alias, arguments and nested selections, stored as
 * given and never changed. Builder takes name and type up front, sets the rest by chained calls in
 * any order, and defaults both lists to empty; build returns it as a Selection so it can share a
 * list with inline fragments.
 */
package app.graphql.api;

import com.apollographql.apollo3.api.CompiledType;

import java.util.Collections;
import java.util.List;

/**
 * A field of a selection set: its name, type, optional alias, arguments and sub-selections.
 */
public class Field extends Selection {
    private final String name;
    private final CompiledType type;
    private final String alias;
    private final List<Argument> arguments;
    private final List<? extends p1.q_2> selections;

    /**
     * Protected and unchecked: nulls pass straight into the fields.
     */
    protected Field(String name, CompiledType type, String alias, List<Argument> arguments,
            List<? extends p1.q_2> selections) {
        this.name = name;
        this.type = type;
        this.alias = alias;
        this.arguments = arguments;
        this.selections = selections;
    }

    public String getName() {
        return name;
    }

    public CompiledType getType() {
        return type;
    }

    /**
     * Null when Builder.alias was never called.
     */
    public String getAlias() {
        return alias;
    }

    public List<Argument> getArguments() {
        return arguments;
    }

    public List<? extends p1.q_2> getSelections() {
        return selections;
    }

    public static final class Builder {
        private final String name;
        private final CompiledType type;
        private String alias;
        /**
         * Shared empty default, so a field with no arguments needs no call.
         */
        private List<Argument> arguments = Collections.emptyList();
        private List<? extends p1.q_2> selections = Collections.emptyList();

        public Builder(String name, CompiledType type) {
            this.name = name;
            this.type = type;
        }

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder arguments(List<Argument> arguments) {
            this.arguments = arguments;
            return this;
        }

        /**
         * Nested lists may mix Field and InlineFragment entries, since both extend Selection.
         */
        public Builder selections(List<? extends p1.q_2> selections) {
            this.selections = selections;
            return this;
        }

        public Selection build() {
            return new Field(name, type, alias, arguments, selections);
        }
    }
}
