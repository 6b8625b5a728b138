// Stands in for the obfuscated name of MPAndroidChart's BarData (not served); the readable BarData extends it.
package g3;

public abstract class a_2 extends c_2 {
}
