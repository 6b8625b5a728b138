// Stands in for Apollo Kotlin 3's CompiledNamedType (ObjectType, CustomScalarType, EnumType):
// c = getName().
package com.apollographql.apollo3.api;

public abstract class CompiledNamedType extends CompiledType {
    private final String name;

    protected CompiledNamedType(String name) {
        this.name = name;
    }

    public String c() {
        return name;
    }

    public CompiledNamedType a() {
        return this;
    }
}
