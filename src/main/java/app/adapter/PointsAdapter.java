/*
 * Reads and writes the points object of the trip details query. The object holds one "entities"
 * list whose elements are handled by TripDetailsEntityAdapter through the Adapters wrapper chain.
 */
package app.adapter;

import com.obromex.drivewise.TripDetailsQuery;
import kb.Intrinsics;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;
import ya.CollectionsKt;

import java.io.IOException;
import java.util.List;

public final class PointsAdapter implements Adapter<TripDetailsQuery.Points> {

    public static final PointsAdapter INSTANCE = new PointsAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.d("entities");

    private PointsAdapter() {
    }

    @Override
    public TripDetailsQuery.Points fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.e(reader, "reader");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        List list = null;
        // Only index 0 is a match, so the loop ends at the first other name. With no "entities"
        // field, the Points gets a null list, which is not checked here.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            list = Adapters.b(Adapters.a(Adapters.b(Adapters.d(TripDetailsEntityAdapter.instance, false, 1, null)))).fromJson(reader, customScalarAdapters);
        }
        return new TripDetailsQuery.Points(list);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripDetailsQuery.Points points) throws IOException {
        Intrinsics.e(writer, "writer");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        Intrinsics.e(points, "value");
        writer.O0("entities");
        // The writer uses the exact wrapper chain the reader builds, so both sides treat list
        // elements the same way.
        Adapters.b(Adapters.a(Adapters.b(Adapters.d(TripDetailsEntityAdapter.instance, false, 1, null)))).toJson(writer, customScalarAdapters, points.getEntities());
    }
}
