/*
 * Holds an inline fragment: its type condition, the list of possible type names and its nested
 * selections, all fixed at construction. Only Builder can create one; it requires the condition
 * and possible types, defaults selections to empty, and build returns it as a Selection.
 */
package app.graphql.api;

import java.util.Collections;
import java.util.List;

/**
 * An inline fragment (... on TypeCondition { ... }) that applies when the object is one of the
 * possible types.
 */
public final class InlineFragment extends Selection {
    private final String typeCondition;
    private final List<String> possibleTypes;
    private final List<? extends p1.q_2> selections;

    private InlineFragment(String typeCondition, List<String> possibleTypes, List<? extends p1.q_2> selections) {
        this.typeCondition = typeCondition;
        this.possibleTypes = possibleTypes;
        this.selections = selections;
    }

    public String getTypeCondition() {
        return typeCondition;
    }

    public List<String> getPossibleTypes() {
        return possibleTypes;
    }

    public List<? extends p1.q_2> getSelections() {
        return selections;
    }

    public static final class Builder {
        private final String typeCondition;
        private final List<String> possibleTypes;
        private List<? extends p1.q_2> selections = Collections.emptyList();

        public Builder(String typeCondition, List<String> possibleTypes) {
            this.typeCondition = typeCondition;
            this.possibleTypes = possibleTypes;
        }

        /**
         * Replaces, not appends to, any earlier list; the last call wins.
         */
        public Builder selections(List<? extends p1.q_2> selections) {
            this.selections = selections;
            return this;
        }

        /**
         * Typed as Selection so it can go into the same list as Field entries.
         */
        public Selection build() {
            return new InlineFragment(typeCondition, possibleTypes, selections);
        }
    }
}
