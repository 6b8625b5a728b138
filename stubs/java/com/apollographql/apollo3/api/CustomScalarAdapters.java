// Stands in for Apollo Kotlin 3's com.apollographql.apollo3.api.CustomScalarAdapters: the adapters
// registered per custom scalar name. p1.t_2 and p1.CustomScalarAdapters extend it; the client
// always hands out a p1.CustomScalarAdapters.
package com.apollographql.apollo3.api;

import java.util.Map;

public class CustomScalarAdapters {
    protected final Map<String, Adapter<?>> adapters;

    public CustomScalarAdapters(Map<String, Adapter<?>> adapters) {
        this.adapters = adapters;
    }
}
