/*
 * Writes the code of an ActivateNewPhoneMutation as its one field. Reading always throws, so the
 * class is used only for output.
 */
package app.adapter;

import app.graphql.ActivateNewPhoneMutation;

import java.io.IOException;

public final class PhoneCodeInputAdapter implements p1.b_2<ActivateNewPhoneMutation> {
    public static final PhoneCodeInputAdapter INSTANCE = new PhoneCodeInputAdapter();
    /**
     * instance is a second name for INSTANCE, not a separate object.
     */
    public static final PhoneCodeInputAdapter instance = INSTANCE;

    @Override
    public ActivateNewPhoneMutation b(t1.f_2 reader, p1.t_2 customScalarAdapters) {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        // Every read is refused here, whatever the reader holds.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, ActivateNewPhoneMutation value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("code");
        p1.d_2.a.a(writer, customScalarAdapters, value.getCode());
    }

    private PhoneCodeInputAdapter() {}
}
