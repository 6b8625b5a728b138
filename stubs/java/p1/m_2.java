// Stands in for Apollo Kotlin 3's CompiledGraphQL.kt facade under its obfuscated name:
// a = -list, b = -notNull. Both keep the wrapped type's raw type.
package p1;

import com.apollographql.apollo3.api.CompiledNamedType;
import com.apollographql.apollo3.api.CompiledType;

public class m_2 {
    public static CompiledType a(CompiledType ofType) {
        return wrap(ofType);
    }

    public static CompiledType b(CompiledType ofType) {
        return wrap(ofType);
    }

    private static CompiledType wrap(CompiledType ofType) {
        return new CompiledType() {
            public CompiledNamedType a() {
                return ofType.a();
            }
        };
    }
}
