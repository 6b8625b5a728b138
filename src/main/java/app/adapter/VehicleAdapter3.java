/*
 * Converts VehicleNotificationQuery.Vehicle2 to and from five entries: a required id; unchecked
 * nickname, meid and model; and notificationSettings, which goes through TripRequestAdapter via
 * d_2.c with false and d_2.b. b keeps one local per entry, assigns each by the index from
 * reader.D0, and builds the object on the first index outside 0–4. a writes the same five names in
 * RESPONSE_NAMES order.
 */
package app.adapter;

import app.graphql.VehicleNotificationQuery;
import kotlin.jvm.internal.Intrinsics;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class VehicleAdapter3 implements b_2<VehicleNotificationQuery.Vehicle2> {
    public static final VehicleAdapter3 INSTANCE = new VehicleAdapter3();

    private static final List<String> RESPONSE_NAMES;

    @Override
    public VehicleNotificationQuery.Vehicle2 b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        String id = null;
        String nickname = null;
        String meid = null;
        String model = null;
        VehicleNotificationQuery.NotificationSettings2 notificationSettings = null;
        while (true) {
            int i = reader.D0(RESPONSE_NAMES);
            switch (i) {
                case 0:
                    // id goes through d_2.a while the other three strings go through d_2.i, and
                    // only id is null-checked at the end.
                    id = d_2.a.b(reader, customScalarAdapters);
                    break;
                case 1:
                    nickname = d_2.i.b(reader, customScalarAdapters);
                    break;
                case 2:
                    meid = d_2.i.b(reader, customScalarAdapters);
                    break;
                case 3:
                    model = d_2.i.b(reader, customScalarAdapters);
                    break;
                case 4:
                    notificationSettings = d_2.b(d_2.c(TripRequestAdapter.INSTANCE, false)).b(reader, customScalarAdapters);
                    break;
                // For example, indices 0, 3, then 5 give a Vehicle2 with id and model set and with
                // nickname, meid and notificationSettings null.
                default:
                    Intrinsics.checkNotNull(id);
                    return new VehicleNotificationQuery.Vehicle2(id, nickname, meid, model, notificationSettings);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, VehicleNotificationQuery.Vehicle2 value) throws IOException {
        writer.O0("id");
        d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.O0("nickname");
        d_2.i.a(writer, customScalarAdapters, value.getNickname());
        writer.O0("meid");
        d_2.i.a(writer, customScalarAdapters, value.getMeid());
        writer.O0("model");
        d_2.i.a(writer, customScalarAdapters, value.getModel());
        // Use the same wrapper chain as in b so that written settings are read back by
        // TripRequestAdapter the same way.
        writer.O0("notificationSettings");
        d_2.b(d_2.c(TripRequestAdapter.INSTANCE, false)).a(writer, customScalarAdapters, value.getNotificationSettings());
    }

    private VehicleAdapter3() {}

    static {
        // Positions here are the case numbers in b; inserting a name shifts every later index, and
        // the switch must be renumbered to match.
        List<String> listOf = Arrays.asList("id", "nickname", "meid", "model", "notificationSettings");
        RESPONSE_NAMES = listOf;
    }
}
