// Stands in for Apollo Kotlin 3's CustomScalarAdapters under its readable twin name; the client
// hands this class to every adapter.
package p1;

import com.apollographql.apollo3.api.Adapter;

import java.util.Map;

public class CustomScalarAdapters extends t_2 {
    public CustomScalarAdapters(Map<String, Adapter<?>> adapters) {
        super(adapters);
    }
}
