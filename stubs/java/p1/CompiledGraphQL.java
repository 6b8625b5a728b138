// Stands in for Apollo Kotlin 3's CompiledGraphQL.kt facade under its readable twin name.
package p1;

public class CompiledGraphQL extends m_2 {
}
