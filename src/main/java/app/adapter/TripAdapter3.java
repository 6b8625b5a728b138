/*
 * Converts TripDetailsEventQuery.Entity, which has id, timestamp, type, events, location, two
 * speed limits and eventsStats, between the stream and the object through the shared INSTANCE.
 * Reading switches on the RESPONSE_NAMES index for eight fields and returns at the first index
 * outside 0–7. Writing emits the eight names in the same order with the same adapter for each.
 * Delegation goes to a scalar adapter from customScalarAdapters for timestamp, to
 * PointTypeEnumAdapter for type and to AddressAdapter3 for location.
 */
package app.adapter;

import app.graphql.TripDetailsEventQuery;
import app.schema.DatetimeScalar;
import app.schema.PointTypeEnum;
import app.graphql.adapters.PointTypeEnumAdapter;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class TripAdapter3 implements b_2<TripDetailsEventQuery.Entity> {
    public static final TripAdapter3 INSTANCE = new TripAdapter3();
    private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"id", "timestamp", "type", "events", "location", "roadSpeedLimit", "speedLimit", "eventsStats"});

    private TripAdapter3() {
    }

    @Override
    public TripDetailsEventQuery.Entity b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String id = null;
        Date timestamp = null;
        PointTypeEnum type = null;
        List events = null;
        TripDetailsEventQuery.EntityLocation location = null;
        Double roadSpeedLimit = null;
        Double speedLimit = null;
        Object eventsStats = null;
        while (true) {
            switch (reader.D0(RESPONSE_NAMES)) {
                case 0:
                    id = d_2.i.b(reader, customScalarAdapters);
                    break;
                case 1:
                    // The timestamp adapter is obtained from customScalarAdapters through
                    // DatetimeScalar.Companion.getType() on every read, and the result is cast to
                    // Date. The writer obtains it the same way.
                    timestamp = (Date) d_2.b(customScalarAdapters.h(DatetimeScalar.Companion.getType())).b(reader, customScalarAdapters);
                    break;
                case 2:
                    type = (PointTypeEnum) d_2.b(PointTypeEnumAdapter.INSTANCE).b(reader, customScalarAdapters);
                    break;
                case 3:
                    // events wraps d_2.i in d_2.a and then d_2.b, and the writer repeats that
                    // exact chain.
                    events = (List) d_2.b(d_2.a(d_2.i)).b(reader, customScalarAdapters);
                    break;
                case 4:
                    // location passes true to d_2.c around AddressAdapter3, and the writer uses
                    // the same true form.
                    location = (TripDetailsEventQuery.EntityLocation) d_2.b(d_2.c(AddressAdapter3.INSTANCE, true)).b(reader, customScalarAdapters);
                    break;
                case 5:
                    roadSpeedLimit = d_2.j.b(reader, customScalarAdapters);
                    break;
                case 6:
                    speedLimit = d_2.j.b(reader, customScalarAdapters);
                    break;
                case 7:
                    eventsStats = d_2.m.b(reader, customScalarAdapters);
                    break;
                default:
                    // Nothing here is unboxed or passed through l_2.b, so any field of the
                    // returned Entity may be null when the response omits it. A repeated key keeps
                    // its last value.
                    return new TripDetailsEventQuery.Entity(id, timestamp, type, events, location, roadSpeedLimit, speedLimit, eventsStats);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, TripDetailsEventQuery.Entity value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.O0("id");
        d_2.i.a(writer, customScalarAdapters, value.getId());
        writer.O0("timestamp");
        d_2.b(customScalarAdapters.h(DatetimeScalar.Companion.getType())).a(writer, customScalarAdapters, value.getTimestamp());
        writer.O0("type");
        d_2.b(PointTypeEnumAdapter.INSTANCE).a(writer, customScalarAdapters, value.getType());
        writer.O0("events");
        d_2.b(d_2.a(d_2.i)).a(writer, customScalarAdapters, value.getEvents());
        writer.O0("location");
        d_2.b(d_2.c(AddressAdapter3.INSTANCE, true)).a(writer, customScalarAdapters, value.getLocation());
        writer.O0("roadSpeedLimit");
        d_2.j.a(writer, customScalarAdapters, value.getRoadSpeedLimit());
        writer.O0("speedLimit");
        d_2.j.a(writer, customScalarAdapters, value.getSpeedLimit());
        writer.O0("eventsStats");
        d_2.m.a(writer, customScalarAdapters, value.getEventsStats());
    }
}
