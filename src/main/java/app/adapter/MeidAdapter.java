/*
 * Serialises the tracking token query's variables, writing just a "meid" field taken from getMeid.
 * The adapter is write-only.
 */
package app.adapter;

import app.graphql.TrackingTokenQuery;
import kb.Intrinsics;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;

import java.io.IOException;

public final class MeidAdapter implements Adapter<TrackingTokenQuery> {

    public static final MeidAdapter INSTANCE = new MeidAdapter();

    private MeidAdapter() {
    }

    @Override
    public TrackingTokenQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.e(reader, "reader");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        // Parsing is not supported for this input-only type. Any call throws
        // IllegalStateException, so this adapter must never be used to parse a response.
        throw new IllegalStateException("Input type used in output position".toString());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TrackingTokenQuery trackingTokenQuery) throws IOException {
        Intrinsics.e(writer, "writer");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        Intrinsics.e(trackingTokenQuery, "value");
        writer.O0("meid");
        Adapters.a.toJson(writer, customScalarAdapters, trackingTokenQuery.getMeid());
    }
}
