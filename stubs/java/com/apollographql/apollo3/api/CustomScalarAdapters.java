// Stands in for Apollo Kotlin 3's com.apollographql.apollo3.api.CustomScalarAdapters: the adapters
// registered per custom scalar name. p1.t_2 and p1.CustomScalarAdapters extend it; the client
// always hands out a p1.CustomScalarAdapters.
package com.apollographql.apollo3.api;

import java.io.IOException;
import java.util.Map;

import p1.AdapterImpl;

public class CustomScalarAdapters {
    private final Map<String, Adapter<?>> adapters;

    public CustomScalarAdapters(Map<String, Adapter<?>> adapters) {
        this.adapters = adapters;
    }

    @SuppressWarnings("unchecked")
    public <T> AdapterImpl<T> responseAdapterFor(CustomScalarType type) {
        Adapter<T> adapter = (Adapter<T>) adapters.get(type.c());
        if (adapter == null && ("java.lang.String".equals(type.className) || "kotlin.String".equals(type.className))) {
            return (AdapterImpl<T>) Adapters.StringAdapter; // as Apollo 3: String-mapped scalars need no adapter
        }
        if (adapter == null) {
            throw new IllegalStateException("Can't map GraphQL type: `" + type.c() + "` to: `" + type.className
                    + "`. Did you forget to add a CustomScalarAdapter?");
        }
        return new AdapterImpl<T>() {
            public T b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
                return adapter.fromJson(reader, customScalarAdapters);
            }

            public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, T value) throws IOException {
                adapter.toJson(writer, customScalarAdapters, value);
            }
        };
    }
}
