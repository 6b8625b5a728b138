// Stands in for Apollo Kotlin 3's CustomScalarAdapters under its obfuscated name:
// h = responseAdapterFor.
package p1;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.io.IOException;
import java.util.Map;

public class t_2 extends CustomScalarAdapters {
    public t_2(Map<String, Adapter<?>> adapters) {
        super(adapters);
    }

    @SuppressWarnings("unchecked")
    public <T> AdapterImpl<T> h(u_2 type) {
        Adapter<T> adapter = (Adapter<T>) adapters.get(type.c());
        if (adapter == null) {
            throw new IllegalStateException("Can't map GraphQL type: `" + type.c() + "` to: `" + type.className
                    + "`. Did you forget to add a CustomScalarAdapter?");
        }
        return new AdapterImpl<T>() {
            public T b(t1.f_2 reader, t_2 customScalarAdapters) throws IOException {
                return adapter.fromJson(reader, customScalarAdapters);
            }

            public void a(t1.g_2 writer, t_2 customScalarAdapters, T value) throws IOException {
                adapter.toJson(writer, customScalarAdapters, value);
            }
        };
    }
}
