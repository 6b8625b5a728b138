/*
 * Maps CurrentUserShortQuery.CurrentUser to and from four string fields: id, name, phone and
 * email. All four pass through the same p1.d_2.i adapter. Reading loops over the positions D0
 * reports against FIELD_NAMES and fills one local per position until an unmatched result builds
 * the object. Writing emits the four names in list order, each followed by its value.
 */
package app.adapter;

import app.graphql.CurrentUserShortQuery;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class ContactDetailsAdapter implements p1.b_2<CurrentUserShortQuery.CurrentUser> {

    public static final ContactDetailsAdapter INSTANCE = new ContactDetailsAdapter();

    /**
     * Order matters, because the index from D0 is the position in this list: 0 is id, 1 name, 2
     * phone and 3 email. Reordering the list without changing the switch cases would store values
     * in the wrong fields.
     */
    private static final List<String> FIELD_NAMES = ya.o_2.k(new String[]{"id", "name", "phone", "email"});

    @Override
    public CurrentUserShortQuery.CurrentUser b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        // Every field starts null, and no null check follows, so a field absent from the input
        // reaches the constructor as null.
        String id = null;
        String name = null;
        String phone = null;
        String email = null;

        while (true) {
            switch (reader.D0(FIELD_NAMES)) {
                case 0:
                    id = (String) p1.d_2.i.b(reader, customScalarAdapters);
                    break;
                case 1:
                    name = (String) p1.d_2.i.b(reader, customScalarAdapters);
                    break;
                case 2:
                    phone = (String) p1.d_2.i.b(reader, customScalarAdapters);
                    break;
                case 3:
                    email = (String) p1.d_2.i.b(reader, customScalarAdapters);
                    break;
                // Any result outside 0 to 3 ends the loop and builds from whatever was collected.
                // For example, input carrying only id and email yields a CurrentUser with null
                // name and phone.
                default:
                    return new CurrentUserShortQuery.CurrentUser(id, name, phone, email);
            }
        }
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, CurrentUserShortQuery.CurrentUser value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.O0("id");
        // One scalar adapter instance is reused for all four string fields.
        p1.g0_2<String> scalarAdapter = p1.d_2.i;
        scalarAdapter.a(writer, customScalarAdapters, value.getId());
        writer.O0("name");
        scalarAdapter.a(writer, customScalarAdapters, value.getName());
        writer.O0("phone");
        scalarAdapter.a(writer, customScalarAdapters, value.getPhone());
        writer.O0("email");
        scalarAdapter.a(writer, customScalarAdapters, value.getEmail());
    }

    private ContactDetailsAdapter() {
    }
}
