// Stands in for kotlin.collections.MapsKt under its readable name (its members are ya.g0_2's).
package ya;

public class MapsKt extends g0_2 {
}
