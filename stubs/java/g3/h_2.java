// Stands in for the obfuscated name of MPAndroidChart's DataSet (not served); a_2 is its Rounding.
package g3;

public class h_2 {
    public enum a_2 { UP, DOWN, CLOSEST }
}
