/*
 * Converts a SetSessionAsTrackerMutation.Driver2 to and from its fields. Reading loops over "id"
 * and "device", matching them by position in RESPONSE_NAMES, and writing emits them in the same
 * order. The device object is delegated to MeidAdapter2 with the same wrapping on read and write.
 */
package app.adapter;

import app.graphql.SetSessionAsTrackerMutation;
import java.io.IOException;
import java.util.List;

public final class DeviceSelectionAdapter implements p1.b_2<SetSessionAsTrackerMutation.Driver2> {
    public static final DeviceSelectionAdapter INSTANCE = new DeviceSelectionAdapter();
    /**
     * Index 0 maps to the driver id and 1 to the device; this order must match the branches in b.
     */
    private static final List<String> RESPONSE_NAMES = ya.o_2.k(new String[]{"id", "device"});

    private DeviceSelectionAdapter() {
    }

    @Override
    public SetSessionAsTrackerMutation.Driver2 b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        String driverId = null;
        SetSessionAsTrackerMutation.Device device = null;
        while (true) {
            int selectName = reader.D0(RESPONSE_NAMES);
            if (selectName != 0) {
                // Any other index ends reading, and a repeated key keeps its last value.
                if (selectName != 1) {
                    break;
                }
                device = (SetSessionAsTrackerMutation.Device) p1.d_2.b(p1.d_2.d(MeidAdapter2.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            } else {
                driverId = p1.d_2.a.b(reader, customScalarAdapters);
            }
        }
        // driverId goes through kb.l_2.b before construction, while device is passed on even when
        // "device" never appeared and is still null.
        kb.l_2.b(driverId);
        return new SetSessionAsTrackerMutation.Driver2(driverId, device);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, SetSessionAsTrackerMutation.Driver2 value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("id");
        p1.d_2.a.a(writer, customScalarAdapters, value.getDriverId());
        writer.O0("device");
        p1.d_2.b(p1.d_2.d(MeidAdapter2.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getDevice());
    }
}
