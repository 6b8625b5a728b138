/*
 * Writes the six device-status flags of a TrackAppStatusesMutation through writer, each under its
 * field name. Reading the value back is refused: b throws on every call, so the class only works
 * from object to output, through a.
 */
package app.adapter;

import app.graphql.TrackAppStatusesMutation;

import java.io.IOException;

public final class BackgroundSettingsAdapter implements p1.b_2<TrackAppStatusesMutation> {
    public static final BackgroundSettingsAdapter INSTANCE = new BackgroundSettingsAdapter();

    @Override
    public TrackAppStatusesMutation b(t1.f_2 reader, p1.t_2 customScalarAdapters) {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        // Reading is never supported, and every call ends in this exception.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, TrackAppStatusesMutation value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("backgroundRefresh");
        // One Boolean adapter serves all six fields. Each name passed to writer.O0 is followed at
        // once by its value, so keep each name and value together when adding or moving fields.
        p1.b_2<Boolean> adapter = p1.d_2.f;
        adapter.a(writer, customScalarAdapters, value.getBackgroundRefresh());
        writer.O0("bluetooth");
        adapter.a(writer, customScalarAdapters, value.getBluetooth());
        writer.O0("locationServices");
        adapter.a(writer, customScalarAdapters, value.getLocationServices());
        writer.O0("pushNotifications");
        adapter.a(writer, customScalarAdapters, value.getPushNotifications());
        writer.O0("wifi");
        adapter.a(writer, customScalarAdapters, value.getWifi());
        writer.O0("lowPowerMode");
        adapter.a(writer, customScalarAdapters, value.getLowPowerMode());
    }

    private BackgroundSettingsAdapter() {}
}
