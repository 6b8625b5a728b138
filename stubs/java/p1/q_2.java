// Stands in for Apollo Kotlin 3's CompiledSelection under its obfuscated name.
package p1;

public abstract class q_2 extends com.apollographql.apollo3.api.CompiledSelection {
}
