// Stands in for Apollo Kotlin 3's Adapters under its readable twin name; inherits the real and the
// obfuscated names (nullable/obj/list, StringAdapter, ..., and a, b, d, i, k).
package p1;

public class Adapters extends d_2 {
}
