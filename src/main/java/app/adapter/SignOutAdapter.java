/*
 * Reads and writes SignOutMutation.Data, whose single signOut value is handled on both sides by a
 * chain around StatusDataAdapter.INSTANCE. b reads signOut while D0 returns 0 and keeps the last
 * value. If nothing arrived, it returns Data with null. a writes the signOut name, then the value.
 */
package app.adapter;

import app.graphql.SignOutMutation;

import java.io.IOException;
import java.util.List;

public final class SignOutAdapter implements p1.b_2<SignOutMutation.Data> {
    public static final SignOutAdapter INSTANCE = new SignOutAdapter();
    private static final List<String> RESPONSE_NAMES = ya.o_2.d("signOut");

    private SignOutAdapter() {
    }

    @Override
    public SignOutMutation.Data b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        SignOutMutation.SignOut signOut = null;
        while (reader.D0(RESPONSE_NAMES) == 0) {
            signOut = (SignOutMutation.SignOut) p1.d_2.b(p1.d_2.d(StatusDataAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new SignOutMutation.Data(signOut);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, SignOutMutation.Data value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("signOut");
        p1.d_2.b(p1.d_2.d(StatusDataAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getSignOut());
    }
}
