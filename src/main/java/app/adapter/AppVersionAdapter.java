/*
 * Converts UnsetSessionAsTrackerMutation.UnsetSessionAsTracker, a pair of appVersion and deviceId
 * strings, to and from the reader and writer streams through the one shared INSTANCE. The read
 * loop matches each field against RESPONSE_NAMES, and the write method emits the same two names in
 * the same order with d_2.i on both sides, so the list and the writer must stay in step.
 */
package app.adapter;

import app.graphql.UnsetSessionAsTrackerMutation;
import java.io.IOException;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class AppVersionAdapter implements b_2<UnsetSessionAsTrackerMutation.UnsetSessionAsTracker> {
    public static final AppVersionAdapter INSTANCE = new AppVersionAdapter();
    /**
     * A name's position in this list is the index the read loop branches on: 0 is appVersion and 1
     * is deviceId.
     */
    private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"appVersion", "deviceId"});

    private AppVersionAdapter() {
    }

    @Override
    public UnsetSessionAsTrackerMutation.UnsetSessionAsTracker b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        while (true) {
            // Any index other than 0 or 1 ends the loop and builds the result. A field that never
            // appears stays null, and a repeated field keeps its last value.
            int selectName = reader.D0(RESPONSE_NAMES);
            if (selectName == 0) {
                str = d_2.i.b(reader, customScalarAdapters);
            } else if (selectName != 1) {
                return new UnsetSessionAsTrackerMutation.UnsetSessionAsTracker(str, str2);
            } else {
                str2 = d_2.i.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, UnsetSessionAsTrackerMutation.UnsetSessionAsTracker value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.O0("appVersion");
        d_2.i.a(writer, customScalarAdapters, value.getAppVersion());
        writer.O0("deviceId");
        d_2.i.a(writer, customScalarAdapters, value.getDeviceId());
    }
}
