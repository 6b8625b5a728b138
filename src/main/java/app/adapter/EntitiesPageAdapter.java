/*
 * Converts the trips query's page object to and from JSON; the object is made of a "pagination"
 * object and an "entities" list. Pagination is delegated to PaginationInfoAdapter and each list
 * element to TripAdapter2, each wrapped by the Adapters helpers. Both directions build identical
 * wrapper chains.
 */
package app.adapter;

import app.graphql.TripsQuery;
import kb.Intrinsics;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;
import ya.CollectionsKt;

import java.io.IOException;
import java.util.List;

public final class EntitiesPageAdapter implements Adapter<TripsQuery.Trips> {

    public static final EntitiesPageAdapter INSTANCE = new EntitiesPageAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.k("pagination", "entities");

    private EntitiesPageAdapter() {
    }

    @Override
    public TripsQuery.Trips fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.e(reader, "reader");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        TripsQuery.Pagination pagination = null;
        List entities = null;
        // The loop keeps reading named fields in any order until selectName reports something
        // other than 0 or 1. Fields that never appear stay null and are passed to Trips as they
        // are; unlike the driver status adapter, there is no required-field check here.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                pagination = Adapters.b(Adapters.d(PaginationInfoAdapter.instance, false, 1, null)).fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                return new TripsQuery.Trips(pagination, entities);
            } else {
                // TripAdapter2 is wrapped through Adapters.d and Adapters.b, then Adapters.a, then
                // Adapters.b again. toJson repeats this exact chain, so reading and writing treat
                // the list alike.
                entities = Adapters.b(Adapters.a(Adapters.b(Adapters.d(TripAdapter2.INSTANCE, false, 1, null)))).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripsQuery.Trips trips) throws IOException {
        Intrinsics.e(writer, "writer");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        Intrinsics.e(trips, "value");
        writer.O0("pagination");
        Adapters.b(Adapters.d(PaginationInfoAdapter.instance, false, 1, null)).toJson(writer, customScalarAdapters, trips.getPagination());
        writer.O0("entities");
        Adapters.b(Adapters.a(Adapters.b(Adapters.d(TripAdapter2.INSTANCE, false, 1, null)))).toJson(writer, customScalarAdapters, trips.getEntities());
    }
}
