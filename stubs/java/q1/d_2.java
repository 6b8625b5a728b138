// Stands in for Apollo Kotlin 3's http.HttpHeader under its obfuscated name (used as a type only).
package q1;

public final class d_2 {
    public final String name;
    public final String value;

    public d_2(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
