// Stands in for Apollo Kotlin 3's CustomScalarType under its obfuscated name.
package p1;

import com.apollographql.apollo3.api.CustomScalarType;

public class u_2 extends CustomScalarType {
    public u_2(String name, String className) {
        super(name, className);
    }
}
