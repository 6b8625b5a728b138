/*
 * Converts one decline-trip reason between JSON and DeclineTripReasonsQuery.DeclineTripReason2. It
 * holds a required id plus optional translation and translationLanguage objects. The two nested
 * objects go to TextAdapter and TextValueAdapter, each wrapped as a nullable object.
 */
package app.adapter;

import app.graphql.DeclineTripReasonsQuery;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;
import ya.CollectionsKt;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class TranslationAdapter3 implements Adapter<DeclineTripReasonsQuery.DeclineTripReason2> {
  public static final TranslationAdapter3 INSTANCE = new TranslationAdapter3();

  /**
   * The index in this list selects the switch case: 0 is id, 1 is translation and 2 is
   * translationLanguage.
   */
  private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("id", "translation", "translationLanguage");

  private TranslationAdapter3() {
  }

  @Override
  public DeclineTripReasonsQuery.DeclineTripReason2 fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String id = null;
    DeclineTripReasonsQuery.Translation translation = null;
    DeclineTripReasonsQuery.TranslationLanguage translationLanguage = null;
    while (true) {
      switch (reader.selectName(RESPONSE_FIELDS)) {
        case 0:
          id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 1:
          // Both nested objects stay null when their key is absent, and a repeated key replaces
          // the earlier value.
          translation = Adapters.nullable(Adapters.obj(TextAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        break;
        case 2:
          translationLanguage = Adapters.nullable(Adapters.obj(TextValueAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        break;
        // Only id is required: without it NullPointerException is thrown, while missing nested
        // objects still produce a reason.
        default: Objects.requireNonNull(id);
        return new DeclineTripReasonsQuery.DeclineTripReason2(id, translation, translationLanguage);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      DeclineTripReasonsQuery.DeclineTripReason2 value) throws IOException {
    // id uses the non-nullable string adapter and the two objects use nullable wrappers, matching
    // how fromJson reads them.
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    writer.name("translation");
    Adapters.nullable(Adapters.obj(TextAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTranslation());
    writer.name("translationLanguage");
    Adapters.nullable(Adapters.obj(TextValueAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTranslationLanguage());
  }
}
