// Stands in for Apollo Kotlin 3's com.apollographql.apollo3.api.json.JsonWriter (the members the
// app calls); the one implementation is GsonJsonWriter.
package com.apollographql.apollo3.api.json;

import java.io.IOException;

public interface JsonWriter {
    JsonWriter name(String name) throws IOException;

    JsonWriter value(String value) throws IOException;
}
