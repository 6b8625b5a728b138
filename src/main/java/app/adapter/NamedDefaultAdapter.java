/*
 * Converts TripsQuery.TripCategory, made of a boolean default flag, an id and a name. Reading
 * fills the three locals by D0 index and builds the category on the first index outside 0 to 2.
 * Writing emits default, id and name in that order, boxing the flag.
 */
package app.adapter;

import app.graphql.TripsQuery;
import java.io.IOException;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class NamedDefaultAdapter implements b_2<TripsQuery.TripCategory> {
    public static final NamedDefaultAdapter INSTANCE = new NamedDefaultAdapter();
    /**
     * The position here decides the index: default is 0, id is 1 and name is 2.
     */
    private static final List<String> RESPONSE_NAMES = o_2.k("default", "id", "name");

    private NamedDefaultAdapter() {
    }

    @Override
    public TripsQuery.TripCategory b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        Boolean isDefault = null;
        String id = null;
        String name = null;
        while (true) {
            int index = reader.D0(RESPONSE_NAMES);
            if (index == 0) {
                // The default flag is read through d_2.f and kept boxed, so it can stay null until
                // the end.
                isDefault = (Boolean) d_2.f.b(reader, customScalarAdapters);
            } else if (index == 1) {
                // The id is read through d_2.i and is never checked, so a TripCategory can have a
                // null id.
                id = (String) d_2.i.b(reader, customScalarAdapters);
            } else if (index == 2) {
                name = d_2.a.b(reader, customScalarAdapters);
            } else {
                // The flag is unboxed right after this call. A null isDefault therefore cannot
                // reach the constructor: if l_2.b returns, booleanValue throws
                // NullPointerException.
                l_2.b(isDefault);
                boolean defaultValue = isDefault.booleanValue();
                // Only default and name pass through l_2.b. The id does not.
                l_2.b(name);
                return new TripsQuery.TripCategory(defaultValue, id, name);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, TripsQuery.TripCategory value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.O0("default");
        // The primitive flag is boxed so the same d_2.f adapter used for reading can write it.
        d_2.f.a(writer, customScalarAdapters, Boolean.valueOf(value.isDefault()));
        writer.O0("id");
        d_2.i.a(writer, customScalarAdapters, value.getId());
        writer.O0("name");
        d_2.a.a(writer, customScalarAdapters, value.getName());
    }
}
