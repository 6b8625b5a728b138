/*
 * Serializes the VehicleDetailsQuery variables, vehicleId and languageId, as JSON strings; parsing
 * them is refused, since fromJson throws on every call.
 */
package app.adapter;

import com.obromex.drivewise.VehicleDetailsQuery;
import kotlin.jvm.internal.Intrinsics;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;

import java.io.IOException;

public final class VehicleDetailsQueryAdapter implements Adapter<VehicleDetailsQuery> {
    /**
     * Stateless shared instance for writing these variables.
     */
    public static final VehicleDetailsQueryAdapter INSTANCE = new VehicleDetailsQueryAdapter();

    private VehicleDetailsQueryAdapter() {
    }

    // Variables are only ever written, never read back.
    @Override // p1.Adapter
    public VehicleDetailsQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Fails before touching the reader, whatever it holds.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override // p1.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Writes vehicleId then languageId as name/value pairs into an object the caller has
        // opened; no braces are emitted here.
        writer.name("vehicleId");
        // One string adapter instance serves both variables.
        p1.Adapter<String> adapter = Adapters.StringAdapter;
        adapter.toJson(writer, customScalarAdapters, value.getVehicleId());
        writer.name("languageId");
        adapter.toJson(writer, customScalarAdapters, value.getLanguageId());
    }
}
