/*
 * Converts the SignUpMutation data payload, which carries one signUp field, between JSON and
 * objects. SignUpResultAdapter does the nested work in both directions through a nullable object
 * adapter, so a null signUp is read and written as JSON null.
 */
package app.adapter;

import app.graphql.SignUpMutation;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class SignUpAdapter implements Adapter<SignUpMutation.Data> {
    public static final SignUpAdapter INSTANCE = new SignUpAdapter();
    /**
     * Index 0, signUp, is the only name fromJson handles.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("signUp");

    private SignUpAdapter() {
    }

    @Override // p1.Adapter
    public SignUpMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        SignUpMutation.SignUp signUp = null;
        while (true) {
            // Any result but 0 ends parsing; an absent signUp yields Data holding null, and a
            // repeated one keeps the later value.
            int i = reader.selectName(RESPONSE_NAMES);
            if (i != 0) {
                return new SignUpMutation.Data(signUp);
            }
            signUp = (SignUpMutation.SignUp) Adapters.nullable(Adapters.obj(SignUpResultAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
    }

    @Override // p1.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SignUpMutation.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // No braces are written here; the caller must have opened the data object.
        writer.name("signUp");
        Adapters.nullable(Adapters.obj(SignUpResultAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getSignUp());
    }
}
