// Stands in for Apollo Kotlin 3's extension Adapter<T>.obj() under its obfuscated Kotlin name d,
// returning the obfuscated adapter type p1.b_2.
package p1

fun <T> com.apollographql.apollo3.api.Adapter<T>.d(buffered: Boolean = false): b_2<T> = d_2.c(this, buffered)
