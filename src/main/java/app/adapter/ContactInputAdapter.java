/*
 * Writes an UpdateProfileMutation's email, name and phone as input fields, and refuses to read
 * one. On the write side, each field is emitted only when its runtime value is a p1.l0_2.c_2
 * instance. That value is handed to p1.d_2.i wrapped by p1.d_2.e.
 */
package app.adapter;

import app.graphql.UpdateProfileMutation;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class ContactInputAdapter implements p1.b_2<UpdateProfileMutation> {

    public static final ContactInputAdapter INSTANCE = new ContactInputAdapter();

    private ContactInputAdapter() {
    }

    @Override
    public UpdateProfileMutation b(t1.f_2 reader, p1.t_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Reading always fails after the argument checks, so this adapter is usable only in the
        // write direction.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, UpdateProfileMutation value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only fields that are present are written
        if (value.getEmail() instanceof p1.l0_2.c_2) {
            writer.O0("email");
            p1.b_2<p1.l0_2.c_2<String>> adapter =
                    p1.d_2.e(p1.d_2.i);
            // The raw cast is guarded by the instanceof test above, so it cannot fail here.
            adapter.a(writer, customScalarAdapters, (p1.l0_2.c_2) value.getEmail());
        }
        if (value.getName() instanceof p1.l0_2.c_2) {
            writer.O0("name");
            p1.b_2<p1.l0_2.c_2<String>> adapter =
                    p1.d_2.e(p1.d_2.i);
            adapter.a(writer, customScalarAdapters, (p1.l0_2.c_2) value.getName());
        }
        if (value.getPhone() instanceof p1.l0_2.c_2) {
            writer.O0("phone");
            p1.b_2<p1.l0_2.c_2<String>> adapter =
                    p1.d_2.e(p1.d_2.i);
            adapter.a(writer, customScalarAdapters, (p1.l0_2.c_2) value.getPhone());
        }
    }
}
