/*
 * Converts VehicleDrivingStatus, a type from a package outside app.schema, to and from its string
 * form: reading resolves the next string via fromRawValue, and writing passes a value to writer.G.
 */
package app.graphql.adapters;

import com.obromex.drivewise.type.VehicleDrivingStatus;

import java.io.IOException;

import kb.l_2;

import p1.b_2;
import p1.t_2;

import t1.f_2;
import t1.g_2;

public final class VehicleDrivingStatusAdapter implements b_2<VehicleDrivingStatus> {
    public static final VehicleDrivingStatusAdapter INSTANCE = new VehicleDrivingStatusAdapter();

    private VehicleDrivingStatusAdapter() {
    }

    @Override
    public VehicleDrivingStatus b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String rawValue = reader.nextString();
        l_2.b(rawValue);
        return VehicleDrivingStatus.Companion.fromRawValue(rawValue);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, VehicleDrivingStatus value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        // Sends getRawValue(), whereas every other enum adapter here sends getValue().
        writer.G(value.getRawValue());
    }
}
