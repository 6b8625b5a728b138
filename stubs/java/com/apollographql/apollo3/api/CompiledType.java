// Stands in for Apollo Kotlin 3's com.apollographql.apollo3.api.CompiledType: a = rawType().
package com.apollographql.apollo3.api;

public abstract class CompiledType {
    public abstract CompiledNamedType a();
}
