// Stands in for Apollo Kotlin 3's normalized-cache ApolloStore: the cache keeps nothing, so
// f (clearAll) has nothing to drop.
package com.apollographql.apollo3.cache.normalized;

public final class ApolloStore {
    public boolean f() {
        return true;
    }
}
