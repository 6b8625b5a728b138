/*
 * Converts the query's top-level data object to and from JSON. The object holds a single field
 * named "activeExtendedTos", whose value is handled by TranslationAdapter4 after wrapping through
 * Adapters.d and Adapters.b. The same wrapper chain is built for reading and for writing. The
 * singleton keeps no per-call state, so one instance serves every call.
 */
package app.adapter;

import app.graphql.ActiveExtendedTosQuery;
import kb.Intrinsics;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;
import ya.CollectionsKt;

import java.io.IOException;
import java.util.List;

public final class ActiveExtendedTosAdapter implements Adapter<ActiveExtendedTosQuery.Data> {

    public static final ActiveExtendedTosAdapter INSTANCE = new ActiveExtendedTosAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.d("activeExtendedTos");

    private ActiveExtendedTosAdapter() {
    }

    @Override
    public ActiveExtendedTosQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.e(reader, "reader");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        ActiveExtendedTosQuery.ActiveExtendedTos activeExtendedTos = null;
        // The loop keeps reading while the next name matches the only listed field at index 0, and
        // any other result ends it. If the field never appears, the Data is built with null; if it
        // appears more than once, the last value read wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            activeExtendedTos = (ActiveExtendedTosQuery.ActiveExtendedTos) Adapters.b(Adapters.d(TranslationAdapter4.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
        }
        return new ActiveExtendedTosQuery.Data(activeExtendedTos);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ActiveExtendedTosQuery.Data data) throws IOException {
        Intrinsics.e(writer, "writer");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        Intrinsics.e(data, "value");
        writer.O0("activeExtendedTos");
        Adapters.b(Adapters.d(TranslationAdapter4.INSTANCE, false, 1, null)).toJson(writer, customScalarAdapters, data.getActiveExtendedTos());
    }
}
