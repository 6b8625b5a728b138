/*
 * Serializes the TripDetailsEventQuery variables, consisting of a single id string, as JSON;
 * reading them back is refused.
 */
package app.adapter;

import app.graphql.TripDetailsEventQuery;
import kotlin.jvm.internal.Intrinsics;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;

import java.io.IOException;

public final class IdInputAdapter2 implements Adapter<TripDetailsEventQuery> {
    /**
     * Stateless shared instance used wherever these variables are written.
     */
    public static final IdInputAdapter2 INSTANCE = new IdInputAdapter2();

    private IdInputAdapter2() {
    }

    // Variables are only ever written, never read back.
    @Override // p1.Adapter
    public TripDetailsEventQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Fails before touching the reader, whatever it holds.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override // p1.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripDetailsEventQuery value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Writes the id entry into an object the caller has already opened; no braces are written
        // here and id is the only variable sent.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    }
}
