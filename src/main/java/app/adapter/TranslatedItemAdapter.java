/*
 * Converts a decline-trip reason from TripsQuery, made of an id plus optional translation and
 * translationLanguage objects, between JSON and objects. fromJson collects fields in any order and
 * delegates the translation to MessageTextAdapter and the language to NoteTextAdapter, both
 * through nullable object adapters; toJson builds the same chains, so the two sides agree.
 */
package app.adapter;

import app.graphql.TripsQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class TranslatedItemAdapter implements Adapter<TripsQuery.DeclineTripReason2> {
    public static final TranslatedItemAdapter INSTANCE = new TranslatedItemAdapter();
    /**
     * Index 0 is id, 1 is translation, 2 is translationLanguage.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "translation", "translationLanguage");

    private TranslatedItemAdapter() {
    }

    @Override // p1.Adapter
    public TripsQuery.DeclineTripReason2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        TripsQuery.Translation translation = null;
        TripsQuery.TranslationLanguage translationLanguage = null;
        while (true) {
            // Repeated names overwrite earlier values; an index outside 0 to 2 leaves the loop.
            int i = reader.selectName(RESPONSE_NAMES);
            if (i == 0) {
                str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (i != 1) {
                if (i != 2) {
                    // Breaks out to the id check below, which runs once after all fields have been
                    // read.
                    break;
                } else {
                    translationLanguage = (TripsQuery.TranslationLanguage) Adapters.nullable(Adapters.obj(NoteTextAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                }
            } else {
                translation = (TripsQuery.Translation) Adapters.nullable(Adapters.obj(MessageTextAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
        // Only id is required: an object with id "12" and no other fields becomes
        // DeclineTripReason2("12", null, null), while one missing id throws here.
        Intrinsics.checkNotNull(str);
        return new TripsQuery.DeclineTripReason2(str, translation, translationLanguage);
    }

    @Override // p1.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripsQuery.DeclineTripReason2 value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("translation");
        // Null translation or language objects are written as JSON null through the nullable
        // wrappers.
        p1.Adapter nullable = Adapters.nullable(Adapters.obj(MessageTextAdapter.INSTANCE, false));
        nullable.toJson(writer, customScalarAdapters, value.getTranslation());
        writer.name("translationLanguage");
        Adapters.nullable(Adapters.obj(NoteTextAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTranslationLanguage());
    }
}
