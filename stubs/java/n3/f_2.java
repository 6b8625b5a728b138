// Stands in for the obfuscated name of MPAndroidChart's Transformer (not served), named only as a type.
package n3;

public class f_2 {
}
