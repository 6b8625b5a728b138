/*
 * Reads and writes the addPushId result of SetSessionInfoMutation, a wrapper with one "status"
 * field parsed by DrivingStatusAdapter inside d_2.b.
 */
package app.adapter;

import app.graphql.SetSessionInfoMutation;
import app.graphql.adapters.DrivingStatusAdapter;
import app.schema.DrivingStatus;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

public final class StatusWrapperAdapter implements b_2<SetSessionInfoMutation.AddPushId> {
    public static final StatusWrapperAdapter INSTANCE = new StatusWrapperAdapter();
    private static final List<String> RESPONSE_NAMES = o_2.d("status");

    @Override
    public SetSessionInfoMutation.AddPushId b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        DrivingStatus status = null;
        // Loops while D0 returns 0, keeping the last status if the key repeats, and yields a null
        // status when the key is absent; the write side uses the same d_2.b wrapper so the two
        // stay symmetric.
        while(reader.D0(RESPONSE_NAMES) == 0) {
            status = (DrivingStatus)d_2.b(DrivingStatusAdapter.INSTANCE).b(reader, customScalarAdapters);
        }
        return new SetSessionInfoMutation.AddPushId(status);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, SetSessionInfoMutation.AddPushId value) throws IOException {
        writer.O0("status");
        d_2.b(DrivingStatusAdapter.INSTANCE).a(writer, customScalarAdapters, value.getStatus());
    }

    private StatusWrapperAdapter() {
    }
}
