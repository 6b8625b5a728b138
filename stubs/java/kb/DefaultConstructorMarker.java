// Stands in for kotlin.jvm.internal.DefaultConstructorMarker under its readable name.
package kb;

public class DefaultConstructorMarker extends g_2 {
}
