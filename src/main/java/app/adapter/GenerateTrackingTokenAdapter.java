/*
 * Converts TrackingTokenQuery.Data, which holds only generateTrackingToken. The nested object is
 * read and written by TrackingTokenAdapter, wrapped in d_2.d with false and then d_2.b in both
 * directions. TrackingTokenAdapter holds the token itself and checks it with l_2.b when reading.
 * This class adds no check of its own on the nested object.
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

public final class GenerateTrackingTokenAdapter implements b_2<TrackingTokenQuery.Data> {
    public static final GenerateTrackingTokenAdapter INSTANCE = new GenerateTrackingTokenAdapter();
    private static final List<String> RESPONSE_NAMES = o_2.d("generateTrackingToken");

    private GenerateTrackingTokenAdapter() {
    }

    @Override
    public TrackingTokenQuery.Data b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        // This stays null unless D0 returns 0 at least once. Data then receives null without any
        // check here.
        TrackingTokenQuery.GenerateTrackingToken generateTrackingToken = null;
        while (reader.D0(RESPONSE_NAMES) == 0) {
            // Repeated index-0 matches overwrite one another, so only the last nested token object
            // is kept.
            generateTrackingToken = (TrackingTokenQuery.GenerateTrackingToken) d_2.b(d_2.d(TrackingTokenAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new TrackingTokenQuery.Data(generateTrackingToken);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, TrackingTokenQuery.Data value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.O0("generateTrackingToken");
        // The name is written first, then TrackingTokenAdapter writes the nested object's own
        // fields into the same writer.
        d_2.b(d_2.d(TrackingTokenAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getGenerateTrackingToken());
    }
}
