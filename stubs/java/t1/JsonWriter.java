// Stands in for Apollo Kotlin 3's json.JsonWriter under its readable twin name (O0 = name is
// called on it too).
package t1;

import java.io.IOException;

public interface JsonWriter extends com.apollographql.apollo3.api.json.JsonWriter {
    default JsonWriter O0(String name) throws IOException {
        return (JsonWriter) name(name);
    }
}
