/*
 * Reads and writes the result of SetSessionAsTrackerMutation, whose single field
 * "setSessionAsTracker" is passed to UserWrapperAdapter through one p1.d_2 wrapper chain that both
 * directions build identically.
 */
package app.adapter;

import app.graphql.SetSessionAsTrackerMutation;

import java.io.IOException;
import java.util.List;

public final class SetSessionAsTrackerDataAdapter implements p1.b_2<SetSessionAsTrackerMutation.Data> {
    public static final SetSessionAsTrackerDataAdapter INSTANCE = new SetSessionAsTrackerDataAdapter();

    private static final List<String> RESPONSE_NAMES = ya.o_2.d("setSessionAsTracker");

    @Override
    public SetSessionAsTrackerMutation.Data b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        SetSessionAsTrackerMutation.SetSessionAsTracker setSessionAsTracker = null;

        // Only a D0 result of 0 reads the field, later repeats replace it, and any other value
        // ends the loop, so a response without the field yields Data holding null.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            setSessionAsTracker = (SetSessionAsTrackerMutation.SetSessionAsTracker) p1.d_2.b(p1.d_2.d(UserWrapperAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new SetSessionAsTrackerMutation.Data(setSessionAsTracker);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, SetSessionAsTrackerMutation.Data value) throws IOException {
        // The name is written even when getSetSessionAsTracker returns null.
        writer.O0("setSessionAsTracker");
        p1.d_2.b(p1.d_2.d(UserWrapperAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getSetSessionAsTracker());
    }

    private SetSessionAsTrackerDataAdapter() {
    }
}
