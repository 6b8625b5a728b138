// Stands in for Apollo Kotlin 3's built-in adapter objects (ObjectAdapter, ListAdapter, the scalar
// adapters, ...): one object that answers to all three adapter shapes; subclasses give b and a.
package p1;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

public abstract class AdapterImpl<T> implements b_2<T>, Adapter<T> {
    public abstract T b(t1.f_2 reader, t_2 customScalarAdapters) throws IOException;

    public abstract void a(t1.g_2 writer, t_2 customScalarAdapters, T value) throws IOException;

    public T fromJson(JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        return b((t1.f_2) reader, (t_2) customScalarAdapters);
    }

    public void toJson(JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, T value) throws IOException {
        a((t1.g_2) writer, (t_2) customScalarAdapters, value);
    }

    public T fromJson(t1.JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        return b((t1.f_2) reader, customScalarAdapters);
    }

    public void toJson(t1.JsonWriter writer, CustomScalarAdapters customScalarAdapters, T value) throws IOException {
        a((t1.g_2) writer, customScalarAdapters, value);
    }
}
