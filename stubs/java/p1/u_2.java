// Stands in for Apollo Kotlin 3's CustomScalarType under its obfuscated name.
package p1;

import com.apollographql.apollo3.api.CompiledNamedType;

public class u_2 extends CompiledNamedType {
    final String className;

    public u_2(String name, String className) {
        super(name);
        this.className = className;
    }
}
