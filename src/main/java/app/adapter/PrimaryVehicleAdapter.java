/*
 * Reads and writes the primary vehicle record of VehicleDetailsQuery: twelve named fields covering
 * identity, driving status with its time, location and place, the latest location and its time,
 * and mileage monitoring. Reading collects each field into a local as its name comes up and builds
 * the record once the loop ends; writing emits all twelve names in RESPONSE_NAMES order. Nested
 * objects go to VehicleDetailsLocationAdapter, DrivingStatusPlaceAdapter and Location2Adapter2,
 * the enum to VehicleDrivingStatusAdapter, and UUID and date values to whatever
 * customScalarAdapters supplies for UuidScalar and DatetimeScalar.
 */
package app.adapter;

import app.graphql.adapters.VehicleDrivingStatusAdapter;
import app.schema.DatetimeScalar;
import app.schema.UuidScalar;
import com.obromex.drivewise.VehicleDetailsQuery;
import com.obromex.drivewise.type.VehicleDrivingStatus;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class PrimaryVehicleAdapter implements p1.b_2<VehicleDetailsQuery.PrimaryVehicle> {
    public static final PrimaryVehicleAdapter INSTANCE = new PrimaryVehicleAdapter();

    /**
     * Positions in this list are the case numbers in b, so reordering or inserting a name shifts
     * every later case; for example "location" sits at 9 and "mileageMonitoringDistance" at 11.
     */
    private static final List<String> RESPONSE_NAMES = ya.o_2.k(new String[]{"id", "uuid", "nickname", "model", "drivingStatus", "drivingStatusTimestamp", "drivingStatusLocation", "drivingStatusPlace", "locationTimestamp", "location", "mileageMonitoring", "mileageMonitoringDistance"});

    @Override
    public VehicleDetailsQuery.PrimaryVehicle b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        // Every local starts null, so a field absent from the response stays null, which the
        // constructor call then either accepts or rejects with requireNonNull.
        String id = null;
        String uuid = null;
        String nickname = null;
        String model = null;
        VehicleDrivingStatus drivingStatus = null;
        Date drivingStatusTimestamp = null;
        VehicleDetailsQuery.DrivingStatusLocation drivingStatusLocation = null;
        VehicleDetailsQuery.DrivingStatusPlace drivingStatusPlace = null;
        Date locationTimestamp = null;
        VehicleDetailsQuery.Location2 location = null;
        Boolean mileageMonitoring = null;
        Double mileageMonitoringDistance = null;

        loop:
        while (true) {
            // Any result outside 0 to 11 falls to default and ends the loop; a name seen twice
            // overwrites the earlier value.
            int responseName = reader.D0(RESPONSE_NAMES);
            switch (responseName) {
                case 0:
                    id = p1.d_2.a.b(reader, customScalarAdapters);
                    break;
                case 1:
                    // The uuid comes back through the object customScalarAdapters.h gives for
                    // UuidScalar's type and is cast to String, so anything else there fails with
                    // ClassCastException.
                    uuid = (String) customScalarAdapters.h(UuidScalar.Companion.getType()).b(reader, customScalarAdapters);
                    break;
                case 2:
                    nickname = p1.d_2.i.b(reader, customScalarAdapters);
                    break;
                case 3:
                    model = p1.d_2.i.b(reader, customScalarAdapters);
                    break;
                case 4:
                    drivingStatus = (VehicleDrivingStatus) p1.d_2.b(VehicleDrivingStatusAdapter.INSTANCE).b(reader, customScalarAdapters);
                    break;
                case 5:
                    // drivingStatusTimestamp uses the DatetimeScalar adapter as returned, while
                    // locationTimestamp at case 8 wraps the same adapter in p1.d_2.b; only
                    // drivingStatusTimestamp is later required to be non-null.
                    drivingStatusTimestamp = (Date) customScalarAdapters.h(DatetimeScalar.Companion.getType()).b(reader, customScalarAdapters);
                    break;
                case 6:
                    // The three nested objects at cases 6, 7 and 9 all go through p1.d_2.c(...,
                    // true) under p1.d_2.b, the same chains that a builds again when writing.
                    drivingStatusLocation = (VehicleDetailsQuery.DrivingStatusLocation) p1.d_2.b(p1.d_2.c(VehicleDetailsLocationAdapter.INSTANCE, true)).b(reader, customScalarAdapters);
                    break;
                case 7:
                    drivingStatusPlace = (VehicleDetailsQuery.DrivingStatusPlace) p1.d_2.b(p1.d_2.c(DrivingStatusPlaceAdapter.INSTANCE, true)).b(reader, customScalarAdapters);
                    break;
                case 8:
                    locationTimestamp = (Date) p1.d_2.b(customScalarAdapters.h(DatetimeScalar.Companion.getType())).b(reader, customScalarAdapters);
                    break;
                case 9:
                    location = (VehicleDetailsQuery.Location2) p1.d_2.b(p1.d_2.c(Location2Adapter2.INSTANCE, true)).b(reader, customScalarAdapters);
                    break;
                case 10:
                    mileageMonitoring = p1.d_2.l.b(reader, customScalarAdapters);
                    break;
                case 11:
                    mileageMonitoringDistance = p1.d_2.j.b(reader, customScalarAdapters);
                    break;
                default:
                    break loop;
            }
        }
        // Throws NullPointerException if id, uuid or drivingStatusTimestamp was never read or read
        // as null; the other nine values may be null.
        return new VehicleDetailsQuery.PrimaryVehicle(Objects.requireNonNull(id), Objects.requireNonNull(uuid), nickname, model, drivingStatus, Objects.requireNonNull(drivingStatusTimestamp), drivingStatusLocation, drivingStatusPlace, locationTimestamp, location, mileageMonitoring, mileageMonitoringDistance);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, VehicleDetailsQuery.PrimaryVehicle value) throws IOException {
        // Writes every field name even when its value is null, in RESPONSE_NAMES order, reusing
        // for each the adapter or chain that b used for it.
        writer.O0("id");
        p1.d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.O0("uuid");
        customScalarAdapters.h(UuidScalar.Companion.getType()).a(writer, customScalarAdapters, value.getUuid());
        writer.O0("nickname");
        p1.d_2.i.a(writer, customScalarAdapters, value.getNickname());
        writer.O0("model");
        p1.d_2.i.a(writer, customScalarAdapters, value.getModel());
        writer.O0("drivingStatus");
        p1.d_2.b(VehicleDrivingStatusAdapter.INSTANCE).a(writer, customScalarAdapters, value.getDrivingStatus());
        writer.O0("drivingStatusTimestamp");
        customScalarAdapters.h(DatetimeScalar.Companion.getType()).a(writer, customScalarAdapters, value.getDrivingStatusTimestamp());
        writer.O0("drivingStatusLocation");
        p1.d_2.b(p1.d_2.c(VehicleDetailsLocationAdapter.INSTANCE, true)).a(writer, customScalarAdapters, value.getDrivingStatusLocation());
        writer.O0("drivingStatusPlace");
        p1.d_2.b(p1.d_2.c(DrivingStatusPlaceAdapter.INSTANCE, true)).a(writer, customScalarAdapters, value.getDrivingStatusPlace());
        writer.O0("locationTimestamp");
        p1.d_2.b(customScalarAdapters.h(DatetimeScalar.Companion.getType())).a(writer, customScalarAdapters, value.getLocationTimestamp());
        writer.O0("location");
        p1.d_2.b(p1.d_2.c(Location2Adapter2.INSTANCE, true)).a(writer, customScalarAdapters, value.getLocation());
        writer.O0("mileageMonitoring");
        p1.d_2.l.a(writer, customScalarAdapters, value.getMileageMonitoring());
        writer.O0("mileageMonitoringDistance");
        p1.d_2.j.a(writer, customScalarAdapters, value.getMileageMonitoringDistance());
    }

    private PrimaryVehicleAdapter() {
    }
}
