// Stands in for the obfuscated name of MPAndroidChart's ViewPortHandler (not served), named only as a type.
package n3;

public class i_2 {
}
