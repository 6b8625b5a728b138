// Stands in for the obfuscated name of MPAndroidChart's BarLineScatterCandleBubbleData (not served).
package g3;

public abstract class c_2 {
}
