// Stands in for Apollo Kotlin 3's com.apollographql.apollo3.api.CustomScalarType; p1.u_2 extends it.
package com.apollographql.apollo3.api;

public class CustomScalarType extends CompiledNamedType {
    public final String className;

    public CustomScalarType(String name, String className) {
        super(name);
        this.className = className;
    }
}
