/*
 * Reads and writes the first-trip object of the vehicle details query, made of an "id" plus a
 * "startTime" date. The id goes through Adapters.i. The startTime uses whatever adapter the passed
 * CustomScalarAdapters registers for the DatetimeScalar type, so the date's JSON form is set by
 * the caller's scalar configuration rather than here.
 */
package app.adapter;

import app.schema.DatetimeScalar;
import com.obromex.drivewise.VehicleDetailsQuery;
import kb.Intrinsics;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;
import ya.CollectionsKt;

import java.io.IOException;
import java.util.Date;
import java.util.List;

public final class FirstTripAdapter implements Adapter<VehicleDetailsQuery.FirstTrip> {

    public static final FirstTripAdapter INSTANCE = new FirstTripAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.k("id", "startTime");

    private FirstTripAdapter() {
    }

    @Override
    public VehicleDetailsQuery.FirstTrip fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.e(reader, "reader");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        Date date = null;
        String str = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                str = Adapters.i.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                return new VehicleDetailsQuery.FirstTrip(str, date);
            } else {
                // The cast to Date relies on the adapter registered for DatetimeScalar producing a
                // Date; any other type would throw ClassCastException here.
                date = (Date) Adapters.b(customScalarAdapters.responseAdapterFor(DatetimeScalar.Companion.getType())).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery.FirstTrip firstTrip) throws IOException {
        Intrinsics.e(writer, "writer");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        Intrinsics.e(firstTrip, "value");
        writer.O0("id");
        Adapters.i.toJson(writer, customScalarAdapters, firstTrip.getId());
        writer.O0("startTime");
        Adapters.b(customScalarAdapters.responseAdapterFor(DatetimeScalar.Companion.getType())).toJson(writer, customScalarAdapters, firstTrip.getStartTime());
    }
}
