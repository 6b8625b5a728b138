// Stands in for Apollo Kotlin 3's CompiledSelection under its readable twin name.
package p1;

public abstract class CompiledSelection extends q_2 {
}
