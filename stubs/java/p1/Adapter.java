// Stands in for Apollo Kotlin 3's Adapter under its readable twin name, typed with t1.JsonReader,
// t1.JsonWriter and p1.CustomScalarAdapters; it answers to the obfuscated b/a as well.
package p1;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

public interface Adapter<T> extends com.apollographql.apollo3.api.Adapter<T> {
    T fromJson(t1.JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException;

    void toJson(t1.JsonWriter writer, CustomScalarAdapters customScalarAdapters, T value) throws IOException;

    /**
     * Casts both arguments, so other JsonReader or CustomScalarAdapters types fail with a
     * ClassCastException; Apollo's Adapter accepts any.
     */
    default T fromJson(JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        return fromJson((t1.JsonReader) reader, (CustomScalarAdapters) customScalarAdapters);
    }

    default void toJson(JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, T value) throws IOException {
        toJson((t1.JsonWriter) writer, (CustomScalarAdapters) customScalarAdapters, value);
    }

    default T b(t1.f_2 reader, t_2 customScalarAdapters) throws IOException {
        return fromJson(reader, (CustomScalarAdapters) customScalarAdapters);
    }

    default void a(t1.g_2 writer, t_2 customScalarAdapters, T value) throws IOException {
        toJson(writer, (CustomScalarAdapters) customScalarAdapters, value);
    }
}
