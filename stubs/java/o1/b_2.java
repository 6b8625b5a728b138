// Stands in for Apollo Kotlin 3's ApolloClient and its Builder under the obfuscated names:
// a0 = query, L = mutation; builder n = serverUrl, b = addCustomScalarAdapter, e = build.
// The normalized cache keeps nothing, so every call goes to the network.
package o1;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.Query;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import p1.CustomScalarAdapters;
import p1.u_2;
import v1.h_2;

public final class b_2 {
    final String serverUrl;
    final OkHttpClient okHttpClient;
    final CustomScalarAdapters customScalarAdapters;
    final h_2 fetchPolicy;
    /**
     * Made for every client in this stub; in Apollo Kotlin 3 a store exists only once a normalized
     * cache is configured, and apolloStore fails otherwise.
     */
    public final com.apollographql.apollo3.cache.normalized.ApolloStore store =
            new com.apollographql.apollo3.cache.normalized.ApolloStore();

    b_2(a_2 builder) {
        this.serverUrl = builder.serverUrl;
        this.okHttpClient = builder.okHttpClient != null ? builder.okHttpClient : new OkHttpClient();
        this.customScalarAdapters = new CustomScalarAdapters(new LinkedHashMap<>(builder.adapters));
        this.fetchPolicy = builder.fetchPolicy;
    }

    public <D> o1.a_2<D> a0(Query<D> query) {
        return new o1.a_2<>(this, query);
    }

    public <D> o1.a_2<D> L(Mutation<D> mutation) {
        return new o1.a_2<>(this, mutation);
    }

    public static final class a_2 {
        String serverUrl;
        OkHttpClient okHttpClient;
        h_2 fetchPolicy;
        final Map<String, Adapter<?>> adapters = new LinkedHashMap<>();

        public a_2() {
        }

        public a_2 n(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        /** okHttpClient(OkHttpClient), reached through h2.b_2.a. */
        public a_2 okHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        /** fetchPolicy(FetchPolicy), reached through v1.k_2.e. */
        public a_2 fetchPolicy(h_2 fetchPolicy) {
            this.fetchPolicy = fetchPolicy;
            return this;
        }

        public <T> a_2 b(u_2 customScalarType, Adapter<T> customScalarAdapter) {
            adapters.put(customScalarType.c(), customScalarAdapter);
            return this;
        }

        public b_2 e() {
            if (serverUrl == null) {
                throw new IllegalStateException("serverUrl is missing");
            }
            return new b_2(this);
        }
    }
}
