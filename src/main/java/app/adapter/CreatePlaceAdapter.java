/*
 * Converts the createPlace result between its response form and CreatePlaceMutation.Data. b reads
 * through the reader and builds Data, while a writes the field name and then the nested value
 * through the writer. Both directions wrap IdValueAdapter in the same d_2.d then d_2.b chain, so a
 * change to one side needs the matching change in the other.
 */
package app.adapter;

import app.graphql.CreatePlaceMutation;
import java.io.IOException;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class CreatePlaceAdapter implements b_2<CreatePlaceMutation.Data> {
    public static final CreatePlaceAdapter INSTANCE = new CreatePlaceAdapter();
    /**
     * Only index 0 is defined, so D0 can match nothing beyond createPlace.
     */
    private static final List<String> RESPONSE_NAMES = o_2.d("createPlace");

    private CreatePlaceAdapter() {
    }

    @Override
    public CreatePlaceMutation.Data b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        CreatePlaceMutation.CreatePlace createPlace = null;
        // The loop reads once for each time D0 returns 0 and keeps only the last value. Any other
        // result ends it, and if 0 never comes, createPlace stays null and Data is built with
        // null.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            createPlace = (CreatePlaceMutation.CreatePlace) d_2.b(d_2.d(IdValueAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new CreatePlaceMutation.Data(createPlace);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, CreatePlaceMutation.Data value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.O0("createPlace");
        // The field name must be written before the value, because the value is written through
        // the same writer right after it.
        d_2.b(d_2.d(IdValueAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getCreatePlace());
    }
}
