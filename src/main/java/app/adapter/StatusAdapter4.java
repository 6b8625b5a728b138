/*
 * Converts SendLoginEmailMutation.SendLoginEmail, whose only field is a DrivingStatus. The value
 * is read and written by DrivingStatusAdapter wrapped only in d_2.b, with no d_2.d layer, unlike
 * the nested-object adapters such as SendLoginEmailAdapter.
 */
package app.adapter;

import app.graphql.SendLoginEmailMutation;
import app.graphql.adapters.DrivingStatusAdapter;
import app.schema.DrivingStatus;
import java.io.IOException;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class StatusAdapter4 implements b_2<SendLoginEmailMutation.SendLoginEmail> {
    public static final StatusAdapter4 INSTANCE = new StatusAdapter4();
    private static final List<String> RESPONSE_NAMES = o_2.d("status");

    private StatusAdapter4() {
    }

    @Override
    public SendLoginEmailMutation.SendLoginEmail b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        // The status stays null when the field never matches, and the constructor receives it
        // unchecked.
        DrivingStatus status = null;
        while (reader.D0(RESPONSE_NAMES) == 0) {
            // Repeated index-0 matches overwrite status, and any other index ends the loop.
            status = (DrivingStatus) d_2.b(DrivingStatusAdapter.INSTANCE).b(reader, customScalarAdapters);
        }
        return new SendLoginEmailMutation.SendLoginEmail(status);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, SendLoginEmailMutation.SendLoginEmail value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.O0("status");
        // The write side uses the same single d_2.b wrapping as the read side, so the two stay
        // symmetric.
        d_2.b(DrivingStatusAdapter.INSTANCE).a(writer, customScalarAdapters, value.getStatus());
    }
}
