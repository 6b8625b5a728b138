/*
 * Reads and writes CurrentUserOneVehicleQuery.Vehicle as an object with id, nickname, meid and
 * model fields, using the single INSTANCE. Reading loops over field indexes from RESPONSE_NAMES
 * until one falls outside 0–3 and then builds the Vehicle; writing emits the four names in list
 * order.
 */
package app.adapter;

import app.graphql.CurrentUserOneVehicleQuery;
import java.io.IOException;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class DeviceInfoAdapter2 implements b_2<CurrentUserOneVehicleQuery.Vehicle> {
    public static final DeviceInfoAdapter2 INSTANCE = new DeviceInfoAdapter2();
    private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"id", "nickname", "meid", "model"});

    private DeviceInfoAdapter2() {
    }

    @Override
    public CurrentUserOneVehicleQuery.Vehicle b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String nickname = null;
        String meid = null;
        String model = null;
        while (true) {
            int index = reader.D0(RESPONSE_NAMES);
            if (index == 0) {
                // id uses d_2.a while the other three fields use d_2.i, and the writer pairs each
                // field with the same adapter, so a change to one side needs the same change on
                // the other.
                id = d_2.a.b(reader, customScalarAdapters);
            } else if (index == 1) {
                nickname = d_2.i.b(reader, customScalarAdapters);
            } else if (index == 2) {
                meid = d_2.i.b(reader, customScalarAdapters);
            } else if (index != 3) {
                // Only id goes through l_2.b before the Vehicle is built. nickname, meid and model
                // are passed on as read, so they are still null if the response never held them.
                l_2.b(id);
                return new CurrentUserOneVehicleQuery.Vehicle(id, nickname, meid, model);
            } else {
                model = d_2.i.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, CurrentUserOneVehicleQuery.Vehicle value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.O0("id");
        d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.O0("nickname");
        d_2.i.a(writer, customScalarAdapters, value.getNickname());
        writer.O0("meid");
        d_2.i.a(writer, customScalarAdapters, value.getMeid());
        writer.O0("model");
        d_2.i.a(writer, customScalarAdapters, value.getModel());
    }
}
