// Stands in for Apollo Kotlin 3's com.apollographql.apollo3.api.CompiledSelection, the root of
// fields and fragments (p1.q_2, p1.CompiledSelection, CompiledField, p1.l_2 hang off it).
package com.apollographql.apollo3.api;

public abstract class CompiledSelection {
}
