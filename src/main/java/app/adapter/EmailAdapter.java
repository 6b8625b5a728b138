/*
 * Serialises the login email mutation's variables. Only toJson is usable, and it writes the single
 * "email" field taken from getEmail. The singleton holds no state, so it is shared by all callers.
 */
package app.adapter;

import app.graphql.SendLoginEmailMutation;
import kb.Intrinsics;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;

import java.io.IOException;

public final class EmailAdapter implements Adapter<SendLoginEmailMutation> {

    public static final EmailAdapter INSTANCE = new EmailAdapter();

    private EmailAdapter() {
    }

    @Override
    public SendLoginEmailMutation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.e(reader, "reader");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        // Reading this type is refused outright with an IllegalStateException. The mutation
        // appears here only as input and has no response form to parse.
        throw new IllegalStateException("Input type used in output position".toString());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SendLoginEmailMutation sendLoginEmailMutation) throws IOException {
        Intrinsics.e(writer, "writer");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        Intrinsics.e(sendLoginEmailMutation, "value");
        writer.O0("email");
        Adapters.a.toJson(writer, customScalarAdapters, sendLoginEmailMutation.getEmail());
    }
}
