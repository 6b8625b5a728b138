/*
 * Converts ContactAgentMutation.ContactAgent to and from a stream with a single status field. It
 * uses DrivingStatusAdapter.INSTANCE wrapped by p1.d_2.b, with the same read and write steps as
 * StatusDataAdapter but a different result type.
 */
package app.adapter;

import app.graphql.ContactAgentMutation;
import app.schema.DrivingStatus;
import app.graphql.adapters.DrivingStatusAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class StatusWrapperAdapter2 implements p1.b_2<ContactAgentMutation.ContactAgent> {

    public static final StatusWrapperAdapter2 INSTANCE = new StatusWrapperAdapter2();

    /**
     * The one field name, which D0 is checked against.
     */
    private static final List<String> FIELD_NAMES = ya.o_2.d("status");

    @Override
    public ContactAgentMutation.ContactAgent b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        // Left null when status never matches, so ContactAgent may carry a null status.
        DrivingStatus status = null;

        // Reading stops on the first result other than 0, and a repeated field overwrites the
        // earlier value.
        while (reader.D0(FIELD_NAMES) == 0) {
            p1.b_2<DrivingStatus> adapter = p1.d_2.b(DrivingStatusAdapter.INSTANCE);
            status = adapter.b(reader, customScalarAdapters);
        }
        return new ContactAgentMutation.ContactAgent(status);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, ContactAgentMutation.ContactAgent value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.O0("status");
        // Mirrors the read side's wrapped adapter.
        p1.b_2<DrivingStatus> adapter = p1.d_2.b(DrivingStatusAdapter.INSTANCE);
        adapter.a(writer, customScalarAdapters, value.getStatus());
    }

    private StatusWrapperAdapter2() {
    }
}
