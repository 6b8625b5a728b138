/*
 * Reads and writes a trip statistics object for the vehicle scoring query: a date plus braking,
 * distance, risk-band and phone-use figures. The RESPONSE_NAMES order defines the index each
 * switch case handles, and toJson writes the nine fields in that same order. The date's adapter
 * comes from the passed CustomScalarAdapters for the DateScalar type; counts use Adapters.b and
 * distances use Adapters.c. Like the driver status adapter, and unlike several others here, it
 * treats every field as required on read.
 */
package app.adapter;

import app.schema.DateScalar;
import com.obromex.drivewise.VehicleScoringQuery;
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

public final class TripStatAdapter implements Adapter<VehicleScoringQuery.TripStat> {

    public static final TripStatAdapter INSTANCE = new TripStatAdapter();
    /**
     * Positions in this list are the case labels below: 0 is date, 1 is harshBrakingCount, 2 is
     * distance, and so on up to 8 for phoneUsageCount. Inserting a name would shift every later
     * case.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.k("date", "harshBrakingCount", "distance", "speedingDistance", "lowRiskTripsCount", "mediumRiskTripsCount", "highRiskTripsCount", "callUsageCount", "phoneUsageCount");

    private TripStatAdapter() {
    }

    @Override
    public VehicleScoringQuery.TripStat fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.e(reader, "reader");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        // The locals start as null so the default branch can tell a field that never arrived apart
        // from a real zero value.
        Date date = null;
        Integer harshBrakingCount = null;
        Double distance = null;
        Double speedingDistance = null;
        Integer lowRiskTripsCount = null;
        Integer mediumRiskTripsCount = null;
        Integer highRiskTripsCount = null;
        Integer callUsageCount = null;
        Integer phoneUsageCount = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // The cast to Date relies on the adapter registered for DateScalar producing a
                    // Date. This adapter is used directly, without the Adapters.b wrapping that
                    // FirstTripAdapter applies to its date.
                    date = (Date) customScalarAdapters.responseAdapterFor(DateScalar.Companion.getType()).fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    harshBrakingCount = Adapters.b.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    distance = Adapters.c.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    speedingDistance = Adapters.c.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    lowRiskTripsCount = Adapters.b.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    mediumRiskTripsCount = Adapters.b.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    highRiskTripsCount = Adapters.b.fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    callUsageCount = Adapters.b.fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    phoneUsageCount = Adapters.b.fromJson(reader, customScalarAdapters);
                    break;
                // Any index outside 0 to 8 means the object is complete. Each checkNotNull throws
                // if its field was absent; for example, a response without "distance" fails there
                // even if the other eight fields were read.
                default:
                    // Every field of a trip stat is required.
                    Intrinsics.checkNotNull(date);
                    Intrinsics.checkNotNull(harshBrakingCount);
                    Intrinsics.checkNotNull(distance);
                    Intrinsics.checkNotNull(speedingDistance);
                    Intrinsics.checkNotNull(lowRiskTripsCount);
                    Intrinsics.checkNotNull(mediumRiskTripsCount);
                    Intrinsics.checkNotNull(highRiskTripsCount);
                    Intrinsics.checkNotNull(callUsageCount);
                    Intrinsics.checkNotNull(phoneUsageCount);
                    // Constructor arguments follow the list order, from date first to
                    // phoneUsageCount last.
                    return new VehicleScoringQuery.TripStat(date, harshBrakingCount, distance, speedingDistance, lowRiskTripsCount, mediumRiskTripsCount, highRiskTripsCount, callUsageCount, phoneUsageCount);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleScoringQuery.TripStat tripStat) throws IOException {
        Intrinsics.e(writer, "writer");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        Intrinsics.e(tripStat, "value");
        writer.O0("date");
        customScalarAdapters.responseAdapterFor(DateScalar.Companion.getType()).toJson(writer, customScalarAdapters, tripStat.getDate());
        writer.O0("harshBrakingCount");
        Adapter<Integer> adapter = Adapters.b;
        // One adapter reference per numeric type is reused for all the counts and for both
        // distances. These are the same adapters the read path uses for those fields.
        adapter.toJson(writer, customScalarAdapters, Integer.valueOf(tripStat.getHarshBrakingCount()));
        writer.O0("distance");
        Adapter<Double> doubleAdapter = Adapters.c;
        doubleAdapter.toJson(writer, customScalarAdapters, Double.valueOf(tripStat.getDistance()));
        writer.O0("speedingDistance");
        doubleAdapter.toJson(writer, customScalarAdapters, Double.valueOf(tripStat.getSpeedingDistance()));
        writer.O0("lowRiskTripsCount");
        adapter.toJson(writer, customScalarAdapters, Integer.valueOf(tripStat.getLowRiskTripsCount()));
        writer.O0("mediumRiskTripsCount");
        adapter.toJson(writer, customScalarAdapters, Integer.valueOf(tripStat.getMediumRiskTripsCount()));
        writer.O0("highRiskTripsCount");
        adapter.toJson(writer, customScalarAdapters, Integer.valueOf(tripStat.getHighRiskTripsCount()));
        writer.O0("callUsageCount");
        adapter.toJson(writer, customScalarAdapters, Integer.valueOf(tripStat.getCallUsageCount()));
        writer.O0("phoneUsageCount");
        adapter.toJson(writer, customScalarAdapters, Integer.valueOf(tripStat.getPhoneUsageCount()));
    }
}
