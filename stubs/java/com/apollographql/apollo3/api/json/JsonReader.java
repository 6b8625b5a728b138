// Stands in for Apollo Kotlin 3's com.apollographql.apollo3.api.json.JsonReader (the members the
// app calls); the one implementation is GsonJsonReader.
package com.apollographql.apollo3.api.json;

import java.io.IOException;
import java.util.List;

public interface JsonReader {
    /** Index in names of the next name of the current object, skipping other names; -1 at its end. */
    int selectName(List<String> names) throws IOException;

    /** Back to the start of the current object. */
    void rewind() throws IOException;

    String nextString() throws IOException;
}
