// Stands in for Apollo Kotlin 3's NormalizedCacheFactory, the common type of w1.j_2 and z1.b_2;
// the caches they stand for keep nothing.
package com.apollographql.apollo3.cache.normalized.api;

public abstract class NormalizedCacheFactory {
}
