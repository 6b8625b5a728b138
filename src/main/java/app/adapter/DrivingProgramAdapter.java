/*
 * Converts the primaryVehicle object of CurrentUserQuery to and from the response stream, one
 * field per key in RESPONSE_NAMES. Reading loops over keys and dispatches on the index that D0
 * returns, while writing emits the same four keys in the same order. The uuid field goes through
 * the custom scalar adapter that customScalarAdapters.h returns for the UuidScalar type, and
 * drivingStatus uses VehicleDrivingStatusAdapter inside d_2.b.
 */
package app.adapter;

import app.graphql.CurrentUserQuery;
import app.graphql.adapters.VehicleDrivingStatusAdapter;
import app.schema.UuidScalar;
import com.obromex.drivewise.type.VehicleDrivingStatus;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

public final class DrivingProgramAdapter implements b_2<CurrentUserQuery.PrimaryVehicle> {
    public static final DrivingProgramAdapter INSTANCE = new DrivingProgramAdapter();

    private static final List<String> RESPONSE_NAMES;

    @Override
    public CurrentUserQuery.PrimaryVehicle b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        String id = null;
        String uuid = null;
        VehicleDrivingStatus drivingStatus = null;
        Boolean programEnded = null;
        while(true) {
            // Cases 0 to 3 match the positions in RESPONSE_NAMES, so reordering that list means
            // reordering these cases; any other index ends the read.
            switch(reader.D0(RESPONSE_NAMES)) {
                case 0:
                    id = (String)d_2.a.b(reader, customScalarAdapters);
                    break;
                case 1:
                    uuid = (String)customScalarAdapters.h(UuidScalar.Companion.getType()).b(reader, customScalarAdapters);
                    break;
                case 2:
                    drivingStatus = (VehicleDrivingStatus)d_2.b(VehicleDrivingStatusAdapter.INSTANCE).b(reader, customScalarAdapters);
                    break;
                case 3:
                    programEnded = (Boolean)d_2.l.b(reader, customScalarAdapters);
                    break;
                default:
                    // Only id and uuid pass through l_2.b, so drivingStatus and programEnded may
                    // stay null when their keys are absent.
                    l_2.b(id);
                    l_2.b(uuid);
                    return new CurrentUserQuery.PrimaryVehicle(id, uuid, drivingStatus, programEnded);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, CurrentUserQuery.PrimaryVehicle value) throws IOException {
        writer.O0("id");
        d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.O0("uuid");
        customScalarAdapters.h(UuidScalar.Companion.getType()).a(writer, customScalarAdapters, value.getUuid());
        writer.O0("drivingStatus");
        d_2.b(VehicleDrivingStatusAdapter.INSTANCE).a(writer, customScalarAdapters, value.getDrivingStatus());
        writer.O0("programEnded");
        d_2.l.a(writer, customScalarAdapters, value.getProgramEnded());
    }

    private DrivingProgramAdapter() {
    }

    static {
        // The order of this list fixes the indices that the read switch depends on.
        RESPONSE_NAMES = o_2.k(new String[]{"id", "uuid", "drivingStatus", "programEnded"});
    }
}
