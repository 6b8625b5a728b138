/*
 * Maps UpdateProfileMutation.UpdateProfile to and from three string fields, all handled by the
 * p1.d_2.i adapter. The read loop switches on the position D0 reports in FIELD_NAMES and returns
 * on any unmatched result. The write side emits each name before its value, in the same order as
 * the list.
 */
package app.adapter;

import app.graphql.UpdateProfileMutation;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class ContactInfoAdapter implements p1.b_2<UpdateProfileMutation.UpdateProfile> {

    public static final ContactInfoAdapter INSTANCE = new ContactInfoAdapter();

    /**
     * Positions differ from ContactDetailsAdapter: here 0 is email, 1 name and 2 phone. The switch
     * cases below depend on this order.
     */
    private static final List<String> FIELD_NAMES = ya.o_2.k(new String[]{"email", "name", "phone"});

    @Override
    public UpdateProfileMutation.UpdateProfile b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        // No null checks follow, so any field missing from the input stays null in the result.
        String email = null;
        String name = null;
        String phone = null;

        while (true) {
            switch (reader.D0(FIELD_NAMES)) {
                case 0:
                    email = (String) p1.d_2.i.b(reader, customScalarAdapters);
                    break;
                case 1:
                    name = (String) p1.d_2.i.b(reader, customScalarAdapters);
                    break;
                case 2:
                    phone = (String) p1.d_2.i.b(reader, customScalarAdapters);
                    break;
                // For example, input containing only name returns UpdateProfile(null, name, null).
                default:
                    return new UpdateProfileMutation.UpdateProfile(email, name, phone);
            }
        }
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, UpdateProfileMutation.UpdateProfile value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.O0("email");
        // One adapter instance serves all three values.
        p1.g0_2<String> scalarAdapter = p1.d_2.i;
        scalarAdapter.a(writer, customScalarAdapters, value.getEmail());
        writer.O0("name");
        scalarAdapter.a(writer, customScalarAdapters, value.getName());
        writer.O0("phone");
        scalarAdapter.a(writer, customScalarAdapters, value.getPhone());
    }

    private ContactInfoAdapter() {
    }
}
