/*
 * Reads and writes CompleteTrialMutation.CompleteTrial, which carries one DrivingStatus. The
 * status goes through DrivingStatusAdapter wrapped only by p1.d_2.b, with no p1.d_2.d layer, on
 * both read and write. b keeps the last status read while D0 returns 0 and builds CompleteTrial,
 * using null if no status was read.
 */
package app.adapter;

import app.graphql.CompleteTrialMutation;
import app.graphql.adapters.DrivingStatusAdapter;
import app.schema.DrivingStatus;

import java.io.IOException;
import java.util.List;

public final class StatusAdapter implements p1.b_2<CompleteTrialMutation.CompleteTrial> {
    public static final StatusAdapter INSTANCE = new StatusAdapter();
    /**
     * This is an alias of INSTANCE, so both names reach the single object made by the private
     * constructor.
     */
    public static final StatusAdapter instance = INSTANCE;
    private static final List<String> RESPONSE_NAMES = ya.o_2.d("status");

    private StatusAdapter() {
    }

    @Override
    public CompleteTrialMutation.CompleteTrial b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        DrivingStatus drivingStatus = null;
        while (reader.D0(RESPONSE_NAMES) == 0) {
            drivingStatus = (DrivingStatus) p1.d_2.b(DrivingStatusAdapter.INSTANCE).b(reader, customScalarAdapters);
        }
        return new CompleteTrialMutation.CompleteTrial(drivingStatus);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, CompleteTrialMutation.CompleteTrial value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("status");
        p1.d_2.b(DrivingStatusAdapter.INSTANCE).a(writer, customScalarAdapters, value.getStatus());
    }
}
