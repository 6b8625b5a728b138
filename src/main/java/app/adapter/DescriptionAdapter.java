/*
 * Converts ReleaseNotesQuery.Translation to and from three string fields: id, fullBody and
 * shortDescription. All three use p1.d_2.a rather than the p1.d_2.i adapter used for strings
 * elsewhere in this package. Reading fills locals by the position D0 reports, then insists that
 * all three are set before building the object. Writing emits the fields in list order.
 */
package app.adapter;

import app.graphql.ReleaseNotesQuery;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class DescriptionAdapter implements p1.b_2<ReleaseNotesQuery.Translation> {

    public static final DescriptionAdapter INSTANCE = new DescriptionAdapter();

    /**
     * Positions: 0 is id, 1 fullBody and 2 shortDescription, matching the switch cases below.
     */
    private static final List<String> FIELD_NAMES = ya.o_2.k(new String[]{"id", "fullBody", "shortDescription"});

    @Override
    public ReleaseNotesQuery.Translation b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        // Start null so the required-field checks at the end can detect absence.
        String id = null;
        String fullBody = null;
        String shortDescription = null;

        while (true) {
            switch (reader.D0(FIELD_NAMES)) {
                case 0:
                    id = (String) p1.d_2.a.b(reader, customScalarAdapters);
                    break;
                case 1:
                    fullBody = (String) p1.d_2.a.b(reader, customScalarAdapters);
                    break;
                case 2:
                    shortDescription = (String) p1.d_2.a.b(reader, customScalarAdapters);
                    break;
                // When the loop ends, Intrinsics.checkNotNull throws if any field is still null. A
                // translation missing, say, shortDescription fails here instead of producing a
                // partial object.
                default:
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(fullBody);
                    Intrinsics.checkNotNull(shortDescription);
                    return new ReleaseNotesQuery.Translation(id, fullBody, shortDescription);
            }
        }
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, ReleaseNotesQuery.Translation value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.O0("id");
        // The same adapter is reused for every field on the write side, matching the read side.
        p1.b_2<String> adapter = p1.d_2.a;
        adapter.a(writer, customScalarAdapters, value.getId());
        writer.O0("fullBody");
        adapter.a(writer, customScalarAdapters, value.getFullBody());
        writer.O0("shortDescription");
        adapter.a(writer, customScalarAdapters, value.getShortDescription());
    }

    private DescriptionAdapter() {
    }
}
