/*
 * Converts RestartTrialMutation.RestartTrial by passing its one status value through
 * DrivingStatusAdapter, wrapped by d_2.b, on both read and write.
 */
package app.adapter;

import app.graphql.RestartTrialMutation;
import app.graphql.adapters.DrivingStatusAdapter;
import app.schema.DrivingStatus;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes the single status field of RestartTrial through DrivingStatusAdapter.
 */
public final class StatusDataAdapter2 implements p1.b_2<RestartTrialMutation.RestartTrial> {
    public static final StatusDataAdapter2 instance = new StatusDataAdapter2();
    private static final List<String> RESPONSE_NAMES = ya.o_2.d("status");

    private StatusDataAdapter2() {
    }

    @Override
    public RestartTrialMutation.RestartTrial b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        DrivingStatus drivingStatus = null;
        // Repeats while D0 returns 0, the status position; without a status key the loop ends at
        // once and RestartTrial gets null.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            // The wrapped adapter's result is cast back to DrivingStatus before it is stored.
            drivingStatus = (DrivingStatus) p1.d_2.b(DrivingStatusAdapter.INSTANCE).b(reader, customScalarAdapters);
        }
        return new RestartTrialMutation.RestartTrial(drivingStatus);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, RestartTrialMutation.RestartTrial value) throws IOException {
        writer.O0("status");
        p1.d_2.b(DrivingStatusAdapter.INSTANCE).a(writer, customScalarAdapters, value.getStatus());
    }
}
