// Stands in for kotlin.jvm.internal.DefaultConstructorMarker under its shrunk name.
package kb;

public class g_2 {
}
