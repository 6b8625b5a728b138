// Stands in for Apollo Kotlin 3's ObjectType and its Builder under the obfuscated names
// (builder a = build).
package p1;

import com.apollographql.apollo3.api.CompiledNamedType;

public class i0_2 extends CompiledNamedType {
    i0_2(String name) {
        super(name);
    }

    public static class a_2 {
        private final String name;

        public a_2(String name) {
            this.name = name;
        }

        public i0_2 a() {
            return new i0_2(name);
        }
    }
}
