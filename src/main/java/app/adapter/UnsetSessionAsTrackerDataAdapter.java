/*
 * Reads and writes the result of UnsetSessionAsTrackerMutation, whose single field
 * "unsetSessionAsTracker" goes to AppVersionAdapter through one p1.d_2 wrapper chain built the
 * same way on both sides.
 */
package app.adapter;

import app.graphql.UnsetSessionAsTrackerMutation;

import java.io.IOException;
import java.util.List;

public final class UnsetSessionAsTrackerDataAdapter implements p1.b_2<UnsetSessionAsTrackerMutation.Data> {
    public static final UnsetSessionAsTrackerDataAdapter INSTANCE = new UnsetSessionAsTrackerDataAdapter();

    private static final List<String> RESPONSE_NAMES = ya.o_2.d("unsetSessionAsTracker");

    @Override
    public UnsetSessionAsTrackerMutation.Data b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        UnsetSessionAsTrackerMutation.UnsetSessionAsTracker unsetSessionAsTracker = null;

        // Only a D0 result of 0 reads the field; repeats overwrite, any other result ends the
        // loop, and an absent field leaves Data holding null.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            unsetSessionAsTracker = (UnsetSessionAsTrackerMutation.UnsetSessionAsTracker) p1.d_2.b(p1.d_2.d(AppVersionAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new UnsetSessionAsTrackerMutation.Data(unsetSessionAsTracker);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, UnsetSessionAsTrackerMutation.Data value) throws IOException {
        // The name is written even when getUnsetSessionAsTracker returns null.
        writer.O0("unsetSessionAsTracker");
        p1.d_2.b(p1.d_2.d(AppVersionAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getUnsetSessionAsTracker());
    }

    private UnsetSessionAsTrackerDataAdapter() {
    }
}
