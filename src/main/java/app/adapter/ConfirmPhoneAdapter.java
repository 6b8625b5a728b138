/*
 * Converts between the single confirmPhone response field and ActivateNewPhoneData in both
 * directions, handing the nested value to StatusAdapter3 through a wrapped adapter chain. b and a
 * build the same chain, so a change to one should be matched in the other.
 */
package app.adapter;

import app.graphql.ActivateNewPhoneMutation;

import java.io.IOException;
import java.util.List;

public final class ConfirmPhoneAdapter implements p1.b_2<ActivateNewPhoneMutation.ActivateNewPhoneData> {
    public static final ConfirmPhoneAdapter INSTANCE = new ConfirmPhoneAdapter();
    /**
     * instance and INSTANCE refer to the same object.
     */
    public static final ConfirmPhoneAdapter instance = INSTANCE;

    private static final List<String> RESPONSE_NAMES = ya.o_2.d("confirmPhone");

    @Override
    public ActivateNewPhoneMutation.ActivateNewPhoneData b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        ActivateNewPhoneMutation.ConfirmPhone confirmPhone = null;
        // The loop runs while reader.D0 yields 0, the position of confirmPhone. If the field never
        // arrives, the data is built with a null confirmPhone. A repeated field overwrites the
        // earlier value.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            confirmPhone = (ActivateNewPhoneMutation.ConfirmPhone) p1.d_2.b(p1.d_2.d(StatusAdapter3.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new ActivateNewPhoneMutation.ActivateNewPhoneData(confirmPhone);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, ActivateNewPhoneMutation.ActivateNewPhoneData value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("confirmPhone");
        p1.d_2.b(p1.d_2.d(StatusAdapter3.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getConfirmPhone());
    }

    private ConfirmPhoneAdapter() {}
}
