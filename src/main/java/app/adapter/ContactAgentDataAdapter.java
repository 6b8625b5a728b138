/*
 * Maps the ContactAgentMutation result payload, whose single field is contactAgent, to and from
 * JSON. The nested object is handled by StatusWrapperAdapter2 behind a nullable object adapter in
 * both fromJson and toJson, so a JSON null there reads back as a null contactAgent and is written
 * out again as null.
 */
package app.adapter;

import app.graphql.ContactAgentMutation;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class ContactAgentDataAdapter implements Adapter<ContactAgentMutation.Data> {
    public static final ContactAgentDataAdapter INSTANCE = new ContactAgentDataAdapter();
    /**
     * Position 0 in this list is the only name fromJson acts on.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("contactAgent");

    private ContactAgentDataAdapter() {
    }

    @Override // p1.Adapter
    public ContactAgentMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ContactAgentMutation.ContactAgent contactAgent = null;
        while (true) {
            // Assumes the enclosing object is already open. A result other than 0 ends the loop
            // with whatever has been read, which is null when the field never appeared.
            int i = reader.selectName(RESPONSE_NAMES);
            if (i != 0) {
                return new ContactAgentMutation.Data(contactAgent);
            }
            contactAgent = (ContactAgentMutation.ContactAgent) Adapters.nullable(Adapters.obj(StatusWrapperAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
    }

    @Override // p1.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContactAgentMutation.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("contactAgent");
        Adapters.nullable(Adapters.obj(StatusWrapperAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getContactAgent());
    }
}
