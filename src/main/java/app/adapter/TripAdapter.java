/*
 * Converts TripDetailsEventQuery.Trip2 to and from six fields. id is a string, startTime is a
 * custom Datetime scalar, and route, startPoint, stopPoint and points are nested objects. The
 * Datetime adapter is fetched from customScalarAdapters through h with DatetimeScalar's type. Each
 * nested object goes through its own adapter wrapped by p1.d_2.d and then p1.d_2.b. Reading fills
 * locals by the position D0 reports and builds Trip2 on the first unmatched result, with no null
 * checks. Writing emits all six fields in the same order and composes the same adapters.
 */
package app.adapter;

import app.graphql.TripDetailsEventQuery;
import app.schema.DatetimeScalar;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Date;
import java.util.List;

public final class TripAdapter implements p1.b_2<TripDetailsEventQuery.Trip2> {

    public static final TripAdapter INSTANCE = new TripAdapter();

    /**
     * Positions: 0 id, 1 startTime, 2 route, 3 startPoint, 4 stopPoint and 5 points. Each switch
     * case below depends on this order.
     */
    private static final List<String> FIELD_NAMES = ya.o_2.k(new String[]{"id", "startTime", "route", "startPoint", "stopPoint", "points"});

    @Override
    public TripDetailsEventQuery.Trip2 b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        String id = null;
        Date startTime = null;
        TripDetailsEventQuery.Route route = null;
        TripDetailsEventQuery.StartPoint startPoint = null;
        TripDetailsEventQuery.StopPoint stopPoint = null;
        TripDetailsEventQuery.Points points = null;

        while (true) {
            switch (reader.D0(FIELD_NAMES)) {
                case 0:
                    id = (String) p1.d_2.i.b(reader, customScalarAdapters);
                    break;
                case 1:
                    // The Datetime adapter is looked up on every match, so the caller's registry
                    // must hold one for DatetimeScalar's type. Its result is cast to Date, so a
                    // registered adapter producing any other non-null object makes this line throw
                    // ClassCastException.
                    p1.b_2<Object> datetimeAdapter = customScalarAdapters.h(DatetimeScalar.Companion.getType());
                    startTime = (Date) p1.d_2.b(datetimeAdapter).b(reader, customScalarAdapters);
                    break;
                case 2:
                    p1.b_2<TripDetailsEventQuery.Route> routeAdapter =
                            p1.d_2.b(p1.d_2.d(SpeedLimitAdapter.INSTANCE, false, 1, null));
                    route = (TripDetailsEventQuery.Route) routeAdapter.b(reader, customScalarAdapters);
                    break;
                case 3:
                    p1.b_2<TripDetailsEventQuery.StartPoint> startPointAdapter =
                            p1.d_2.b(p1.d_2.d(LocationItemAdapter.instance, false, 1, null));
                    startPoint = (TripDetailsEventQuery.StartPoint) startPointAdapter.b(reader, customScalarAdapters);
                    break;
                case 4:
                    p1.b_2<TripDetailsEventQuery.StopPoint> stopPointAdapter =
                            p1.d_2.b(p1.d_2.d(LocationAdapter.instance, false, 1, null));
                    stopPoint = (TripDetailsEventQuery.StopPoint) stopPointAdapter.b(reader, customScalarAdapters);
                    break;
                case 5:
                    p1.b_2<TripDetailsEventQuery.Points> pointsAdapter =
                            p1.d_2.b(p1.d_2.d(EntitiesAdapter.INSTANCE, false, 1, null));
                    points = (TripDetailsEventQuery.Points) pointsAdapter.b(reader, customScalarAdapters);
                    break;
                // No field is required, so every absent field reaches Trip2 as null. Input with
                // only id and points yields a Trip2 with four nulls.
                default:
                    return new TripDetailsEventQuery.Trip2(id, startTime, route, startPoint, stopPoint, points);
            }
        }
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, TripDetailsEventQuery.Trip2 value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.O0("id");
        p1.d_2.i.a(writer, customScalarAdapters, value.getId());
        writer.O0("startTime");
        // The write side needs the same registry entry as the read side, looked up by the same
        // type.
        p1.b_2<Object> datetimeAdapter = customScalarAdapters.h(DatetimeScalar.Companion.getType());
        p1.d_2.b(datetimeAdapter).a(writer, customScalarAdapters, value.getStartTime());
        writer.O0("route");
        p1.b_2<TripDetailsEventQuery.Route> routeAdapter =
                p1.d_2.b(p1.d_2.d(SpeedLimitAdapter.INSTANCE, false, 1, null));
        routeAdapter.a(writer, customScalarAdapters, value.getRoute());
        writer.O0("startPoint");
        p1.b_2<TripDetailsEventQuery.StartPoint> startPointAdapter =
                p1.d_2.b(p1.d_2.d(LocationItemAdapter.instance, false, 1, null));
        startPointAdapter.a(writer, customScalarAdapters, value.getStartPoint());
        writer.O0("stopPoint");
        p1.b_2<TripDetailsEventQuery.StopPoint> stopPointAdapter =
                p1.d_2.b(p1.d_2.d(LocationAdapter.instance, false, 1, null));
        stopPointAdapter.a(writer, customScalarAdapters, value.getStopPoint());
        writer.O0("points");
        p1.b_2<TripDetailsEventQuery.Points> pointsAdapter =
                p1.d_2.b(p1.d_2.d(EntitiesAdapter.INSTANCE, false, 1, null));
        pointsAdapter.a(writer, customScalarAdapters, value.getPoints());
    }

    private TripAdapter() {
    }
}
