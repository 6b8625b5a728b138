// Stands in for Apollo Kotlin 3's Adapter under its obfuscated name: b = fromJson, a = toJson.
package p1;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

public interface b_2<T> extends Adapter<T> {
    T b(t1.f_2 reader, t_2 customScalarAdapters) throws IOException;

    void a(t1.g_2 writer, t_2 customScalarAdapters, T value) throws IOException;

    /**
     * Same casts: readers other than t1.f_2 throw a ClassCastException, unlike Apollo's Adapter.
     */
    default T fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        return b((t1.f_2) reader, (t_2) customScalarAdapters);
    }

    default void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, T value) throws IOException {
        a((t1.g_2) writer, (t_2) customScalarAdapters, value);
    }
}
