/*
 * Reads and writes VehicleScoringQuery.FirstTrip, an id plus a startTime Date. The Date adapter is
 * not fixed here: both b and a look it up from customScalarAdapters with the type DatetimeScalar
 * gives, so the two directions depend on the same lookup.
 */
package app.adapter;

import com.obromex.drivewise.VehicleScoringQuery;
import app.schema.DatetimeScalar;

import java.io.IOException;
import java.util.Date;
import java.util.List;

public final class VehicleScoringFirstTripAdapter implements p1.b_2<VehicleScoringQuery.FirstTrip> {
    public static final VehicleScoringFirstTripAdapter INSTANCE = new VehicleScoringFirstTripAdapter();

    private static final List<String> RESPONSE_NAMES = ya.o_2.k(new String[]{"id", "startTime"});

    @Override
    public VehicleScoringQuery.FirstTrip b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        String id = null;
        Date startTime = null;
        while (true) {
            int nextResponseName = reader.D0(RESPONSE_NAMES);
            if (nextResponseName == 0) {
                // id uses p1.d_2.i, the same adapter as the entity ids in
                // TripDetailsEntityAdapter.
                id = p1.d_2.i.b(reader, customScalarAdapters);
            } else if (nextResponseName != 1) {
                // Any result other than 0 or 1 returns at once, and neither field is passed to
                // kb.l_2.b, so both may be null.
                return new VehicleScoringQuery.FirstTrip(id, startTime);
            } else {
                // The adapter returned by customScalarAdapters.h is wrapped with p1.d_2.b and its
                // result is cast to Date.
                startTime = (Date) p1.d_2.b(customScalarAdapters.h(DatetimeScalar.Companion.getType())).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, VehicleScoringQuery.FirstTrip value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("id");
        p1.d_2.i.a(writer, customScalarAdapters, value.getId());
        writer.O0("startTime");
        // The same lookup on customScalarAdapters is repeated on write, so what is written depends
        // on what is registered there.
        p1.d_2.b(customScalarAdapters.h(DatetimeScalar.Companion.getType())).a(writer, customScalarAdapters, value.getStartTime());
    }

    private VehicleScoringFirstTripAdapter() {}
}
