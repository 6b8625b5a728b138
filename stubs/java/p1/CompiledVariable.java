// Stands in for Apollo Kotlin 3's CompiledVariable under its readable twin name.
package p1;

public class CompiledVariable extends s_2 {
    public CompiledVariable(String name) {
        super(name);
    }
}
