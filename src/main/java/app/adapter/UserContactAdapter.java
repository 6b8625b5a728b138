/*
 * Maps AccountCredentialsQuery.CurrentUser to and from three string fields: id, phone and email,
 * all through p1.d_2.i. The read loop fills each local by the position D0 reports and builds the
 * object on the first unmatched result. The write side emits the names in list order, each
 * followed by its value.
 */
package app.adapter;

import app.graphql.AccountCredentialsQuery;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class UserContactAdapter implements p1.b_2<AccountCredentialsQuery.CurrentUser> {

    public static final UserContactAdapter INSTANCE = new UserContactAdapter();

    /**
     * Position 0 is id, 1 phone and 2 email. The switch cases below rely on this order.
     */
    private static final List<String> FIELD_NAMES = ya.o_2.k(new String[]{"id", "phone", "email"});

    @Override
    public AccountCredentialsQuery.CurrentUser b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        // No null checks follow, so absent fields stay null in the result.
        String id = null;
        String phone = null;
        String email = null;

        while (true) {
            switch (reader.D0(FIELD_NAMES)) {
                case 0:
                    id = (String) p1.d_2.i.b(reader, customScalarAdapters);
                    break;
                case 1:
                    phone = (String) p1.d_2.i.b(reader, customScalarAdapters);
                    break;
                case 2:
                    email = (String) p1.d_2.i.b(reader, customScalarAdapters);
                    break;
                // Builds from whatever was collected. Input containing only phone gives
                // CurrentUser(null, phone, null).
                default:
                    return new AccountCredentialsQuery.CurrentUser(id, phone, email);
            }
        }
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, AccountCredentialsQuery.CurrentUser value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.O0("id");
        // One scalar adapter is shared by all three values.
        p1.g0_2<String> scalarAdapter = p1.d_2.i;
        scalarAdapter.a(writer, customScalarAdapters, value.getId());
        writer.O0("phone");
        scalarAdapter.a(writer, customScalarAdapters, value.getPhone());
        writer.O0("email");
        scalarAdapter.a(writer, customScalarAdapters, value.getEmail());
    }

    private UserContactAdapter() {
    }
}
