/*
 * Converts TripsQuery.Data to and from a stream whose only field is currentUser. The nested object
 * goes through DriverAdapter.instance, wrapped by p1.d_2.d and then p1.d_2.b. Both directions
 * compose the same adapter.
 */
package app.adapter;

import app.graphql.TripsQuery;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class CurrentUserDataAdapter implements p1.b_2<TripsQuery.Data> {

    public static final CurrentUserDataAdapter INSTANCE = new CurrentUserDataAdapter();

    /**
     * The single name at position 0, which D0 is compared against.
     */
    private static final List<String> FIELD_NAMES = ya.o_2.d("currentUser");

    @Override
    public TripsQuery.Data b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        // Remains null when currentUser never appears, and Data is then built with null.
        TripsQuery.CurrentUser currentUser = null;

        // Reads only while D0 returns 0. A repeated currentUser overwrites the earlier one.
        while (reader.D0(FIELD_NAMES) == 0) {
            p1.b_2<TripsQuery.CurrentUser> adapter =
                    p1.d_2.b(p1.d_2.d(DriverAdapter.instance, false, 1, null));
            currentUser = adapter.b(reader, customScalarAdapters);
        }
        return new TripsQuery.Data(currentUser);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, TripsQuery.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Writes the name first, then the value through the same composed adapter used when
        // reading.
        writer.O0("currentUser");
        p1.b_2<TripsQuery.CurrentUser> adapter =
                p1.d_2.b(p1.d_2.d(DriverAdapter.instance, false, 1, null));
        adapter.a(writer, customScalarAdapters, value.getCurrentUser());
    }

    private CurrentUserDataAdapter() {
    }
}
