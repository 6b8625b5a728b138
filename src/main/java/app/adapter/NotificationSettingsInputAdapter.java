/*
 * Converts an UpdateNotificationSettingsMutation.UpdateNotificationSettings to and from its three
 * fields. Reading takes vehicleId through d_2.i and the two trip flags through d_2.f, and returns
 * from inside the loop once a name outside RESPONSE_NAMES comes up. Writing emits the fields in
 * list order. UpdateNotificationSettingsDataAdapter uses this adapter for its single field.
 */
package app.adapter;

import app.graphql.UpdateNotificationSettingsMutation;
import java.io.IOException;
import java.util.List;

public final class NotificationSettingsInputAdapter implements p1.b_2<UpdateNotificationSettingsMutation.UpdateNotificationSettings> {
    public static final NotificationSettingsInputAdapter INSTANCE = new NotificationSettingsInputAdapter();
    /**
     * Indices 0, 1 and 2 map to vehicleId, tripStart and tripStop.
     */
    private static final List<String> RESPONSE_NAMES = ya.o_2.k(new String[]{"vehicleId", "tripStart", "tripStop"});

    private NotificationSettingsInputAdapter() {
    }

    @Override
    public UpdateNotificationSettingsMutation.UpdateNotificationSettings b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        String vehicleId = null;
        Boolean tripStart = null;
        Boolean tripStop = null;
        while (true) {
            int selectName = reader.D0(RESPONSE_NAMES);
            if (selectName == 0) {
                vehicleId = p1.d_2.i.b(reader, customScalarAdapters);
            } else if (selectName == 1) {
                tripStart = p1.d_2.f.b(reader, customScalarAdapters);
            } else if (selectName != 2) {
                kb.l_2.b(tripStart);
                boolean booleanValue = tripStart.booleanValue();
                kb.l_2.b(tripStop);
                return new UpdateNotificationSettingsMutation.UpdateNotificationSettings(vehicleId, booleanValue, tripStop.booleanValue());
            } else {
                tripStop = p1.d_2.f.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, UpdateNotificationSettingsMutation.UpdateNotificationSettings value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("vehicleId");
        p1.d_2.i.a(writer, customScalarAdapters, value.getVehicleId());
        writer.O0("tripStart");
        // The Boolean adapter is fetched once and reused for both trip flags.
        p1.b_2<Boolean> adapter = p1.d_2.f;
        adapter.a(writer, customScalarAdapters, value.getTripStart());
        writer.O0("tripStop");
        adapter.a(writer, customScalarAdapters, value.getTripStop());
    }
}
