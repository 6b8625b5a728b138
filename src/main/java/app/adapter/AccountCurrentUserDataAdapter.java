/*
 * Converts the data payload of AccountCredentialsQuery between JSON and objects; its only field is
 * currentUser. Both directions pass that field through UserContactAdapter inside a nullable object
 * adapter, so reading and writing agree on the nested shape and a JSON null becomes a null user.
 */
package app.adapter;

import app.graphql.AccountCredentialsQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class AccountCurrentUserDataAdapter implements Adapter<AccountCredentialsQuery.Data> {
    /**
     * Stateless shared instance: the class holds no instance fields, so one object serves every
     * call.
     */
    public static final AccountCurrentUserDataAdapter INSTANCE = new AccountCurrentUserDataAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("currentUser");

    private AccountCurrentUserDataAdapter() {
    }

    @Override // p1.Adapter
    public AccountCredentialsQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        AccountCredentialsQuery.CurrentUser currentUser = null;
        while (true) {
            // The reader must already be inside the data object. Any result but 0 returns, so a
            // missing currentUser yields a null user and a repeated one keeps the last value read.
            int i = reader.selectName(RESPONSE_NAMES);
            if (i != 0) {
                return new AccountCredentialsQuery.Data(currentUser);
            }
            currentUser = (AccountCredentialsQuery.CurrentUser) Adapters.nullable(Adapters.obj(UserContactAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
    }

    @Override // p1.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AccountCredentialsQuery.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("currentUser");
        Adapters.nullable(Adapters.obj(UserContactAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getCurrentUser());
    }
}
