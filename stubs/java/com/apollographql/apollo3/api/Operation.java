// Stands in for Apollo Kotlin 3's com.apollographql.apollo3.api.Operation: what the client sends
// (Query, Mutation and their obfuscated and twin names hang off it).
package com.apollographql.apollo3.api;

import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

public interface Operation<D> {
    String id();

    String name();

    String document();

    void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException;

    Adapter<D> adapter();

    CompiledField rootField();

    interface Data {
    }
}
