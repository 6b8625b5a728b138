// Stands in for Apollo Kotlin 3's CompiledVariable under its obfuscated name.
package p1;

public class s_2 {
    final String name;

    public s_2(String name) {
        this.name = name;
    }
}
