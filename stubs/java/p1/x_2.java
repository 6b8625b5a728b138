// Stands in for Apollo Kotlin 3's EnumType under its obfuscated name.
package p1;

import com.apollographql.apollo3.api.CompiledNamedType;

import java.util.List;

public class x_2 extends CompiledNamedType {
    final List<String> values;

    public x_2(String name, List<String> values) {
        super(name);
        this.values = values;
    }
}
