/*
 * Converts the DeclineTripReasonsQuery data payload, holding the declineTripReasons list, between
 * JSON and objects. fromJson and toJson build the same adapter chain, a nullable list of nullable
 * objects handled by TranslationAdapter3, so a list read in can be written back in the same form.
 */
package app.adapter;

import app.graphql.DeclineTripReasonsQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class DeclineTripReasonsAdapter implements Adapter<DeclineTripReasonsQuery.Data> {
    public static final DeclineTripReasonsAdapter INSTANCE = new DeclineTripReasonsAdapter();
    /**
     * Only declineTripReasons is matched; it sits at index 0.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("declineTripReasons");

    private DeclineTripReasonsAdapter() {
    }

    @Override // p1.Adapter
    public DeclineTripReasonsQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list = null;
        while (true) {
            // Any result but 0 returns Data; if the field is absent the list stays null, and if it
            // repeats the last list read is kept.
            int i = reader.selectName(RESPONSE_NAMES);
            if (i != 0) {
                return new DeclineTripReasonsQuery.Data(list);
            }
            // The list itself and each entry may be null, so a null element is kept in place
            // rather than rejected. TranslationAdapter3 parses each entry.
            list = (List) Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TranslationAdapter3.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
        }
    }

    @Override // p1.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, DeclineTripReasonsQuery.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("declineTripReasons");
        // Emits only the name/value pair; the caller opens and closes the enclosing object.
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TranslationAdapter3.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getDeclineTripReasons());
    }
}
