// Stands in for Apollo Kotlin 3's Query under its readable twin name, typed with the t1/p1 twins.
package p1;

import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

public interface Query<D> extends com.apollographql.apollo3.api.Query<D> {
    void serializeVariables(t1.JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException;

    Adapter<D> adapter();

    CompiledField rootField();

    default void serializeVariables(JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        serializeVariables((t1.JsonWriter) writer, (CustomScalarAdapters) customScalarAdapters);
    }

    interface Data extends com.apollographql.apollo3.api.Query.Data, j0_2.a_2 {
    }
}
