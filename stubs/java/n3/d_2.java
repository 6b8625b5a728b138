// Stands in for the obfuscated name of MPAndroidChart's MPPointF (not served), named only as a type.
package n3;

public class d_2 {
}
