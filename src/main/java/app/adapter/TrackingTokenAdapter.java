/*
 * Converts TrackingTokenQuery.GenerateTrackingToken, which holds one token string read and written
 * through the d_2.a scalar adapter.
 */
package app.adapter;

import app.graphql.TrackingTokenQuery;
import java.io.IOException;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class TrackingTokenAdapter implements b_2<TrackingTokenQuery.GenerateTrackingToken> {
    public static final TrackingTokenAdapter INSTANCE = new TrackingTokenAdapter();
    private static final List<String> RESPONSE_NAMES = o_2.d("token");

    private TrackingTokenAdapter() {
    }

    @Override
    public TrackingTokenQuery.GenerateTrackingToken b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        // The token starts null and is filled only on an index-0 match.
        String token = null;
        while (reader.D0(RESPONSE_NAMES) == 0) {
            // Each match overwrites the token, so the last one read wins.
            token = d_2.a.b(reader, customScalarAdapters);
        }
        // The token is passed to l_2.b before construction. Here it is null if D0 never returned
        // 0.
        l_2.b(token);
        return new TrackingTokenQuery.GenerateTrackingToken(token);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, TrackingTokenQuery.GenerateTrackingToken value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.O0("token");
        // The token is written under its name through the same d_2.a adapter used for reading.
        d_2.a.a(writer, customScalarAdapters, value.getToken());
    }
}
