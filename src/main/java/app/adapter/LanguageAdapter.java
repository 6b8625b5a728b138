/*
 * Converts one FAQ section translation, made of id, name and languageId strings, between JSON and
 * FaqSectionsQuery.SectionTranslation; all three fields are required when reading.
 */
package app.adapter;

import app.graphql.FaqSectionsQuery;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;
import ya.CollectionsKt;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class LanguageAdapter implements Adapter<FaqSectionsQuery.SectionTranslation> {
  public static final LanguageAdapter INSTANCE = new LanguageAdapter();

  /**
   * The position in this list is what selectName returns and what the switch cases match, so
   * reordering the names means renumbering the cases.
   */
  private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("id", "name", "languageId");

  private LanguageAdapter() {
  }

  @Override
  public FaqSectionsQuery.SectionTranslation fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String id = null;
    String name = null;
    String languageId = null;
    while (true) {
      // Fields may arrive in any order, and a repeated name overwrites the earlier value. A result
      // outside 0 to 2 finishes the object.
      switch (reader.selectName(RESPONSE_FIELDS)) {
        case 0:
          id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 1:
          name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 2:
          languageId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        break;
        // A missing id, name or languageId throws NullPointerException here instead of producing a
        // partial translation.
        default: Objects.requireNonNull(id);
        Objects.requireNonNull(name);
        Objects.requireNonNull(languageId);
        return new FaqSectionsQuery.SectionTranslation(id, name, languageId);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      FaqSectionsQuery.SectionTranslation value) throws IOException {
    // Keys are written in RESPONSE_FIELDS order with no enclosing braces.
    writer.name("id");
    Adapter<String> stringAdapter = Adapters.StringAdapter;
    stringAdapter.toJson(writer, customScalarAdapters, value.getId());
    writer.name("name");
    stringAdapter.toJson(writer, customScalarAdapters, value.getName());
    writer.name("languageId");
    stringAdapter.toJson(writer, customScalarAdapters, value.getLanguageId());
  }
}
