/*
 * Reads and writes SetSessionAsTrackerMutation.Device, whose only field is meid, through the
 * shared INSTANCE, with d_2.a handling meid on both sides.
 */
package app.adapter;

import app.graphql.SetSessionAsTrackerMutation;
import java.io.IOException;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class MeidAdapter2 implements b_2<SetSessionAsTrackerMutation.Device> {
    public static final MeidAdapter2 INSTANCE = new MeidAdapter2();
    private static final List<String> RESPONSE_NAMES = o_2.d("meid");

    private MeidAdapter2() {
    }

    @Override
    public SetSessionAsTrackerMutation.Device b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String meid = null;
        // Loops only while the reader reports index 0 for meid, and the first other result ends
        // it. A repeated meid keeps its last value, and a missing one leaves meid null as it goes
        // to l_2.b.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            meid = d_2.a.b(reader, customScalarAdapters);
        }
        l_2.b(meid);
        return new SetSessionAsTrackerMutation.Device(meid);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, SetSessionAsTrackerMutation.Device value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.O0("meid");
        d_2.a.a(writer, customScalarAdapters, value.getMeid());
    }
}
