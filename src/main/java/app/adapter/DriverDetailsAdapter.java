/*
 * Maps a driver object from TripsQuery, with id, suspended and trips, to and from JSON. fromJson
 * collects fields in any order, then requires id and suspended before building Driver2; trips is
 * optional and is delegated to EntitiesPageAdapter in both directions through a nullable object
 * adapter.
 */
package app.adapter;

import app.graphql.TripsQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class DriverDetailsAdapter implements Adapter<TripsQuery.Driver2> {
    public static final DriverDetailsAdapter INSTANCE = new DriverDetailsAdapter();
    /**
     * Indexes 0, 1 and 2 of this list select the id, suspended and trips branches in fromJson.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "suspended", "trips"});

    private DriverDetailsAdapter() {
    }

    @Override // p1.Adapter
    public TripsQuery.Driver2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        Boolean bool = null;
        TripsQuery.Trips trips = null;
        while (true) {
            // Fields may arrive in any order; a repeated field overwrites the earlier value, and
            // any index outside 0 to 2 finishes parsing.
            int i = reader.selectName(RESPONSE_NAMES);
            if (i == 0) {
                str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (i != 1) {
                if (i != 2) {
                    // Input with id "7" and suspended true but no trips builds Driver2("7", true,
                    // null); without suspended this check throws, since a null Boolean cannot be
                    // unboxed.
                    Intrinsics.checkNotNull(str);
                    Intrinsics.checkNotNull(bool);
                    return new TripsQuery.Driver2(str, bool.booleanValue(), trips);
                }
                trips = (TripsQuery.Trips) Adapters.nullable(Adapters.obj(EntitiesPageAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else {
                bool = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // p1.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripsQuery.Driver2 value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("suspended");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.getSuspended());
        writer.name("trips");
        // A null trips value goes through the nullable wrapper and is written as JSON null.
        p1.Adapter nullable = Adapters.nullable(Adapters.obj(EntitiesPageAdapter.INSTANCE, false));
        nullable.toJson(writer, customScalarAdapters, value.getTrips());
    }
}
