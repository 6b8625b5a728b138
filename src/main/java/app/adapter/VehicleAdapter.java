/*
 * Reads and writes AcceptActiveTosMutation.Vehicle2 from four values: id, meid, model and
 * drivingStatus. b reads the id through p1.d_2.a, meid and model through p1.d_2.i, and
 * drivingStatus through VehicleDrivingStatusAdapter. It returns on any D0 result outside 0 to 3. a
 * writes the four names in the list's order with the same adapters.
 */
package app.adapter;

import app.graphql.AcceptActiveTosMutation;
import app.graphql.adapters.VehicleDrivingStatusAdapter;
import com.obromex.drivewise.type.VehicleDrivingStatus;

import java.io.IOException;
import java.util.List;

public final class VehicleAdapter implements p1.b_2<AcceptActiveTosMutation.Vehicle2> {
    public static final VehicleAdapter INSTANCE = new VehicleAdapter();
    private static final List<String> RESPONSE_NAMES = ya.o_2.k(new String[]{"id", "meid", "model", "drivingStatus"});

    private VehicleAdapter() {
    }

    @Override
    public AcceptActiveTosMutation.Vehicle2 b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // The locals are declared out of field order, but the constructor below takes id, meid,
        // model, then drivingStatus, so keep that argument order when editing.
        VehicleDrivingStatus vehicleDrivingStatus = null;
        String str2 = null;
        String str3 = null;
        while (true) {
            int selectName = reader.D0(RESPONSE_NAMES);
            if (selectName == 0) {
                str = p1.d_2.a.b(reader, customScalarAdapters);
            } else if (selectName == 1) {
                str2 = (String) p1.d_2.i.b(reader, customScalarAdapters);
            } else if (selectName == 2) {
                str3 = (String) p1.d_2.i.b(reader, customScalarAdapters);
            } else if (selectName != 3) {
                kb.l_2.b(str);
                return new AcceptActiveTosMutation.Vehicle2(str, str2, str3, vehicleDrivingStatus);
            } else {
                vehicleDrivingStatus = (VehicleDrivingStatus) p1.d_2.b(VehicleDrivingStatusAdapter.INSTANCE).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, AcceptActiveTosMutation.Vehicle2 value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("id");
        p1.d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.O0("meid");
        // meid and model share one p1.d_2.i instance, matching how b reads them, while id uses
        // p1.d_2.a.
        p1.g0_2<String> scalarAdapter = p1.d_2.i;
        scalarAdapter.a(writer, customScalarAdapters, value.getMeid());
        writer.O0("model");
        scalarAdapter.a(writer, customScalarAdapters, value.getModel());
        writer.O0("drivingStatus");
        p1.d_2.b(VehicleDrivingStatusAdapter.INSTANCE).a(writer, customScalarAdapters, value.getDrivingStatus());
    }
}
