// Stands in for Apollo Kotlin 3's NullableAdapter under its obfuscated name: JSON null <-> null,
// anything else goes to the wrapped adapter.
package p1;

import com.apollographql.apollo3.api.json.GsonJsonReader;
import com.apollographql.apollo3.api.json.GsonJsonWriter;

import java.io.IOException;

public class g0_2<T> extends AdapterImpl<T> {
    private final com.apollographql.apollo3.api.Adapter<T> wrapped;

    public g0_2(com.apollographql.apollo3.api.Adapter<T> wrapped) {
        this.wrapped = wrapped;
    }

    public T b(t1.f_2 reader, t_2 customScalarAdapters) throws IOException {
        if (((GsonJsonReader) reader).peekNull()) {
            ((GsonJsonReader) reader).nextNull();
            return null;
        }
        return wrapped.fromJson(reader, customScalarAdapters);
    }

    public void a(t1.g_2 writer, t_2 customScalarAdapters, T value) throws IOException {
        if (value == null) {
            ((GsonJsonWriter) writer).nullValue();
        } else {
            wrapped.toJson(writer, customScalarAdapters, value);
        }
    }
}
