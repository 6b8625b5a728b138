/*
 * Reads and writes the current-user object of the user id query, which carries only an "id" field
 * handled by Adapters.i in both directions.
 */
package app.adapter;

import app.graphql.CurrentUserIdQuery;
import kb.Intrinsics;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;
import ya.CollectionsKt;

import java.io.IOException;
import java.util.List;

public final class IdAdapter2 implements Adapter<CurrentUserIdQuery.CurrentUser> {

    public static final IdAdapter2 INSTANCE = new IdAdapter2();
    /**
     * With a single-entry name list, only index 0 can ever be a match.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.d("id");

    private IdAdapter2() {
    }

    @Override
    public CurrentUserIdQuery.CurrentUser fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.e(reader, "reader");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // The loop reads the id each time the next name matches it and stops at the first result
        // that does not match. An absent id gives a CurrentUser holding null, and a repeated id
        // keeps the last value read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.i.fromJson(reader, customScalarAdapters);
        }
        return new CurrentUserIdQuery.CurrentUser(str);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CurrentUserIdQuery.CurrentUser currentUser) throws IOException {
        Intrinsics.e(writer, "writer");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        Intrinsics.e(currentUser, "value");
        writer.O0("id");
        Adapters.i.toJson(writer, customScalarAdapters, currentUser.getId());
    }
}
