// Stands in for Apollo Kotlin 3's CompiledField and its Builder under the obfuscated names:
// g = getType, j = resolveArgument; builder a = alias, b = arguments, e = selections, c = build.
package p1;

import com.apollographql.apollo3.api.CompiledType;

import java.util.List;

public class k_2 extends CompiledField {
    public k_2(com.apollographql.apollo3.api.CompiledField.Builder builder) {
        super(builder);
    }

    public CompiledType g() {
        return type;
    }

    /** The argument's value, a variable looked up in variables. */
    public Object j(String name, z_2.b_2 variables) {
        for (i_2 argument : arguments) {
            if (argument.name.equals(name)) {
                return argument.value instanceof s_2 ? variables.a.get(((s_2) argument.value).name) : argument.value;
            }
        }
        return null;
    }

    public static class a_2 extends CompiledField.Builder {
        public a_2(String name, CompiledType type) {
            super(name, type);
        }

        public a_2 a(String alias) {
            this.alias = alias;
            return this;
        }

        public a_2 b(List<? extends i_2> arguments) {
            arguments(arguments);
            return this;
        }

        public a_2 e(List<? extends com.apollographql.apollo3.api.CompiledSelection> selections) {
            selections(selections);
            return this;
        }

        public k_2 c() {
            return new k_2(this);
        }
    }
}
