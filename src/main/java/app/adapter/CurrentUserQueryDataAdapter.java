/*
 * Reads and writes the data payload of CurrentUserShortQuery, which holds only currentUser. The
 * user object itself is parsed and serialized by ContactDetailsAdapter, wrapped so that null is
 * allowed, and the same wrapper is built in both directions.
 */
package app.adapter;

import app.graphql.CurrentUserShortQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class CurrentUserQueryDataAdapter implements Adapter<CurrentUserShortQuery.Data> {
    public static final CurrentUserQueryDataAdapter INSTANCE = new CurrentUserQueryDataAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("currentUser");

    private CurrentUserQueryDataAdapter() {
    }

    @Override // p1.Adapter
    public CurrentUserShortQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CurrentUserShortQuery.CurrentUser currentUser = null;
        while (true) {
            // Loops until selectName gives anything but 0; each 0 reads a user value, overwriting
            // an earlier one, and an absent field leaves the user null.
            int i = reader.selectName(RESPONSE_NAMES);
            if (i != 0) {
                return new CurrentUserShortQuery.Data(currentUser);
            }
            currentUser = (CurrentUserShortQuery.CurrentUser) Adapters.nullable(Adapters.obj(ContactDetailsAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
    }

    @Override // p1.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CurrentUserShortQuery.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Writes just the name and nested value, not the surrounding braces, so the caller must
        // have opened the data object.
        writer.name("currentUser");
        Adapters.nullable(Adapters.obj(ContactDetailsAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getCurrentUser());
    }
}
