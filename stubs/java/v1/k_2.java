// Stands in for Apollo Kotlin 3's NormalizedCache.kt facade under its obfuscated names:
// c = normalizedCache$default, e = fetchPolicy (on the builder and on a call), f = apolloStore.
package v1;

import com.apollographql.apollo3.cache.normalized.ApolloStore;
import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory;

public final class k_2 {
    /** The cache keeps nothing: the factory, key generator and resolver are not used. */
    public static o1.b_2.a_2 c(o1.b_2.a_2 builder, NormalizedCacheFactory factory, w1.c_2 cacheKeyGenerator,
            w1.e_2 cacheResolver, boolean writeToCacheAsynchronously, int mask, Object marker) {
        return builder;
    }

    public static o1.b_2.a_2 e(o1.b_2.a_2 builder, h_2 fetchPolicy) {
        return builder.fetchPolicy(fetchPolicy);
    }

    public static <D> o1.a_2<D> e(o1.a_2<D> call, h_2 fetchPolicy) {
        return call.fetchPolicy(fetchPolicy);
    }

    public static ApolloStore f(o1.b_2 client) {
        return client.store;
    }
}
