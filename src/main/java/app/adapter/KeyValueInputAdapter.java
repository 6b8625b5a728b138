/*
 * Writes a ResendConfirmationCodeMutation as a type entry, serialized by
 * UnactivatedCredentialTypeEnumAdapter, followed by a value entry; reading one back is refused.
 */
package app.adapter;

import app.graphql.ResendConfirmationCodeMutation;
import app.graphql.adapters.UnactivatedCredentialTypeEnumAdapter;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;

import java.io.IOException;

public final class KeyValueInputAdapter implements b_2<ResendConfirmationCodeMutation> {
    public static final KeyValueInputAdapter INSTANCE = new KeyValueInputAdapter();

    // Input values are only written, never read back
    @Override
    public ResendConfirmationCodeMutation b(f_2 reader, t_2 customScalarAdapters) {
        // Every call fails at once with IllegalStateException and never touches reader.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, ResendConfirmationCodeMutation value) throws IOException {
        // Fields are always written in the order type, then value.
        writer.O0("type");
        UnactivatedCredentialTypeEnumAdapter.INSTANCE.a(writer, customScalarAdapters, value.getType());
        writer.O0("value");
        d_2.a.a(writer, customScalarAdapters, value.getValue());
    }

    private KeyValueInputAdapter() {}
}
