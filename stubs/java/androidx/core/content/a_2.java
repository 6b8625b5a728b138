// Stands in for the obfuscated name of androidx.core.content.ContextCompat.
package androidx.core.content;

public class a_2 extends ContextCompat {
}
