// Stands in for Apollo Kotlin 3's com.apollographql.apollo3.api.Adapter: the root of every adapter
// (p1.b_2 and p1.Adapter hang off it), so all three families pass into each other.
package com.apollographql.apollo3.api;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

public interface Adapter<T> {
    T fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException;

    void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, T value) throws IOException;
}
