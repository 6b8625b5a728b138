/*
 * Converts VehicleDetailsQuery.Vehicle to and from four fields. scoringUpdatedAt and
 * programStartAt are both Date values, but each is handled by the adapter registered in
 * customScalarAdapters for its own scalar type: DatetimeScalar for the first, DateScalar for the
 * second. currentDiscountEstimate goes through p1.d_2.k and programEnded through p1.d_2.l. Reading
 * fills locals by the position D0 reports and builds the Vehicle on the first unmatched result
 * with no null checks. Writing repeats the same lookups in list order.
 */
package app.adapter;

import com.obromex.drivewise.VehicleDetailsQuery;
import app.schema.DateScalar;
import app.schema.DatetimeScalar;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Date;
import java.util.List;

public final class VehicleAdapter2 implements p1.b_2<VehicleDetailsQuery.Vehicle> {

    public static final VehicleAdapter2 INSTANCE = new VehicleAdapter2();

    /**
     * Positions: 0 scoringUpdatedAt, 1 programStartAt, 2 currentDiscountEstimate and 3
     * programEnded. The switch cases depend on this order.
     */
    private static final List<String> FIELD_NAMES = ya.o_2.k(new String[]{"scoringUpdatedAt", "programStartAt", "currentDiscountEstimate", "programEnded"});

    @Override
    public VehicleDetailsQuery.Vehicle b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        // Every field may stay null, since nothing below checks for absence.
        Date scoringUpdatedAt = null;
        Date programStartAt = null;
        Integer currentDiscountEstimate = null;
        Boolean programEnded = null;

        while (true) {
            switch (reader.D0(FIELD_NAMES)) {
                case 0:
                    // Index 0 uses the adapter for DatetimeScalar's type, while index 1 below uses
                    // DateScalar's. Each date field is handled by whatever the caller registered
                    // for its own scalar, so the registry needs entries for both types.
                    p1.b_2<Date> datetimeAdapter = p1.d_2.b(
                            customScalarAdapters.h(DatetimeScalar.Companion.getType())
                    );
                    scoringUpdatedAt = datetimeAdapter.b(reader, customScalarAdapters);
                    break;
                case 1:
                    p1.b_2<Date> dateAdapter = p1.d_2.b(
                            customScalarAdapters.h(DateScalar.Companion.getType())
                    );
                    programStartAt = dateAdapter.b(reader, customScalarAdapters);
                    break;
                case 2:
                    // The Integer and the Boolean below use p1.d_2.k and p1.d_2.l. The Boolean
                    // goes through a different adapter from the p1.d_2.f used in
                    // TripCategoryAdapter2, and here its result may remain null.
                    currentDiscountEstimate = (Integer) p1.d_2.k.b(reader, customScalarAdapters);
                    break;
                case 3:
                    programEnded = (Boolean) p1.d_2.l.b(reader, customScalarAdapters);
                    break;
                // For example, input holding only programEnded yields a Vehicle with three null
                // fields and programEnded set.
                default:
                    return new VehicleDetailsQuery.Vehicle(
                            scoringUpdatedAt,
                            programStartAt,
                            currentDiscountEstimate,
                            programEnded
                    );
            }
        }
    }


    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, VehicleDetailsQuery.Vehicle value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.O0("scoringUpdatedAt");
        // The write side looks up the same two scalar types, so writing also fails without both
        // registry entries.
        p1.b_2<Date> adapter = p1.d_2.b(customScalarAdapters.h(DatetimeScalar.Companion.getType()));
        adapter.a(writer, customScalarAdapters, value.getScoringUpdatedAt());
        writer.O0("programStartAt");
        p1.b_2<Date> dateScalarAdapter = p1.d_2.b(customScalarAdapters.h(DateScalar.Companion.getType()));
        dateScalarAdapter.a(writer, customScalarAdapters, value.getProgramStartAt());
        writer.O0("currentDiscountEstimate");
        p1.d_2.k.a(writer, customScalarAdapters, value.getCurrentDiscountEstimate());
        writer.O0("programEnded");
        p1.d_2.l.a(writer, customScalarAdapters, value.getProgramEnded());
    }

    private VehicleAdapter2() {
    }
}
