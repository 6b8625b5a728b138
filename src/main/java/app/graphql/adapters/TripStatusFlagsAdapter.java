/*
 * Serializes a TripFilter as a set of named fields and refuses to deserialize one. Writing checks
 * four fields in a fixed order and emits each name through writer.O0 before its value, so a filter
 * with none of them set produces no fields.
 */
package app.graphql.adapters;

import java.io.IOException;

import kb.l_2;

import app.schema.TripFilter;

import p1.b_2;
import p1.d_2;
import p1.l0_2;
import p1.t_2;

import t1.f_2;
import t1.g_2;

public final class TripStatusFlagsAdapter implements b_2<TripFilter> {
    public static final TripStatusFlagsAdapter INSTANCE = new TripStatusFlagsAdapter();

    private TripStatusFlagsAdapter() {
    }

    @Override
    public TripFilter b(f_2 reader, t_2 customScalarAdapters) {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        throw new IllegalStateException("Input type used in output position");
    }

    // Only fields holding a present optional value are written.
    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, TripFilter value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        if (value.getDeclinedTrips() instanceof l0_2.c_2) {
            // The name is written before its value so the two stay paired, and a field that fails
            // the check is skipped along with its name.
            writer.O0("declinedTrips");
            d_2.e(d_2.l).a(writer, customScalarAdapters, (l0_2.c_2) value.getDeclinedTrips());
        }

        if (value.getDriverDeclined() instanceof l0_2.c_2) {
            writer.O0("driverDeclined");
            d_2.e(d_2.l).a(writer, customScalarAdapters, (l0_2.c_2) value.getDriverDeclined());
        }

        if (value.getMinimumMileageQualified() instanceof l0_2.c_2) {
            writer.O0("minimumMileageQualified");
            d_2.e(d_2.l).a(writer, customScalarAdapters, (l0_2.c_2) value.getMinimumMileageQualified());
        }

        if (value.getStatus() instanceof l0_2.c_2) {
            writer.O0("status");
            // Status is the only field whose value adapter is built from
            // TripStatusEnumAdapter.INSTANCE, while the other three share d_2.l.
            d_2.e(d_2.b(d_2.a(d_2.b(TripStatusEnumAdapter.INSTANCE)))).a(writer, customScalarAdapters, (l0_2.c_2) value.getStatus());
        }

    }
}
