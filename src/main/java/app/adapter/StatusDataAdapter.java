/*
 * Converts SignOutMutation.SignOut to and from a stream whose only field is status. The value is a
 * DrivingStatus handled by DrivingStatusAdapter.INSTANCE wrapped by p1.d_2.b. Reading and writing
 * use the same wrapped adapter.
 */
package app.adapter;

import app.graphql.SignOutMutation;
import app.schema.DrivingStatus;
import app.graphql.adapters.DrivingStatusAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class StatusDataAdapter implements p1.b_2<SignOutMutation.SignOut> {

    public static final StatusDataAdapter INSTANCE = new StatusDataAdapter();

    /**
     * Single name, so D0 returning 0 means status.
     */
    private static final List<String> FIELD_NAMES = ya.o_2.d("status");

    @Override
    public SignOutMutation.SignOut b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        // Stays null if status is absent, and SignOut is then built with null.
        DrivingStatus status = null;

        // Loops only while D0 returns 0. A repeated status field leaves the last value.
        while (reader.D0(FIELD_NAMES) == 0) {
            p1.b_2<DrivingStatus> adapter = p1.d_2.b(DrivingStatusAdapter.INSTANCE);
            status = adapter.b(reader, customScalarAdapters);
        }
        return new SignOutMutation.SignOut(status);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, SignOutMutation.SignOut value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.O0("status");
        // The same wrapping as on the read side, so both directions treat the value alike.
        p1.b_2<DrivingStatus> adapter = p1.d_2.b(DrivingStatusAdapter.INSTANCE);
        adapter.a(writer, customScalarAdapters, value.getStatus());
    }

    private StatusDataAdapter() {
    }
}
