// Stands in for Apollo Kotlin 3's extension Adapter<T>.obj() (Adapters.kt), called from Kotlin:
// the object braces around the adapter, through the Java-callable Adapters.obj.
package com.apollographql.apollo3.api

fun <T> Adapter<T>.obj(buffered: Boolean = false): Adapter<T> = Adapters.obj(this, buffered)
