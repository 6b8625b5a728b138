// Stands in for Apollo Kotlin 3's CustomScalarAdapters under its obfuscated name:
// h = responseAdapterFor.
package p1;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.util.Map;

public class t_2 extends CustomScalarAdapters {
    public t_2(Map<String, Adapter<?>> adapters) {
        super(adapters);
    }

    public <T> AdapterImpl<T> h(u_2 type) {
        return responseAdapterFor(type);
    }
}
