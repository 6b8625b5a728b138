// Stands in for Apollo Kotlin 3's CompiledFragment and its Builder under the obfuscated names
// (builder b = selections, a = build).
package p1;

import java.util.Collections;
import java.util.List;

public class l_2 extends CompiledSelection {
    /**
     * Package-private here, while Apollo's CompiledFragment exposes these as public properties.
     */
    final String typeCondition;
    final List<String> possibleTypes;
    final List<? extends com.apollographql.apollo3.api.CompiledSelection> selections;

    l_2(String typeCondition, List<String> possibleTypes, List<? extends com.apollographql.apollo3.api.CompiledSelection> selections) {
        this.typeCondition = typeCondition;
        this.possibleTypes = possibleTypes;
        this.selections = selections;
    }

    public static class a_2 {
        private final String typeCondition;
        private final List<String> possibleTypes;
        private List<? extends com.apollographql.apollo3.api.CompiledSelection> selections = Collections.emptyList();

        public a_2(String typeCondition, List<String> possibleTypes) {
            this.typeCondition = typeCondition;
            this.possibleTypes = possibleTypes;
        }

        public a_2 b(List<? extends com.apollographql.apollo3.api.CompiledSelection> selections) {
            this.selections = selections;
            return this;
        }

        public l_2 a() {
            return new l_2(typeCondition, possibleTypes, selections);
        }
    }
}
