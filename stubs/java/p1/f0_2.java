// Stands in for Apollo Kotlin 3's Mutation under its obfuscated names: a = adapter, b =
// serializeVariables, c = rootField, d = document; a_2 = Mutation.Data.
package p1;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

public interface f0_2<D> extends com.apollographql.apollo3.api.Mutation<D> {
    b_2<D> a();

    void b(t1.g_2 writer, t_2 customScalarAdapters) throws IOException;

    k_2 c();

    String d();

    default b_2<D> adapter() {
        return a();
    }

    default void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        b((t1.g_2) writer, (t_2) customScalarAdapters);
    }

    default k_2 rootField() {
        return c();
    }

    default String document() {
        return d();
    }

    interface a_2 extends com.apollographql.apollo3.api.Mutation.Data, j0_2.a_2 {
    }
}
