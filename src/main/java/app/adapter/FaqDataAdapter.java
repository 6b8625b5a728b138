/*
 * Converts FaqAnswerQuery.Data to and from JSON; its only field, faqItem, is an optional object
 * handed to QuestionSetAdapter.
 */
package app.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.FaqAnswerQuery;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FaqDataAdapter implements Adapter<FaqAnswerQuery.Data> {
  public static final FaqDataAdapter INSTANCE = new FaqDataAdapter();

  private static final List<String> FAQ_ITEM_FIELDS = CollectionsKt.listOf("faqItem");

  private FaqDataAdapter() {
  }

  @Override
  public FaqAnswerQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    FaqAnswerQuery.FaqItem faqItem = null;

    // Reads faqItem each time it is the next matched name, so the last occurrence wins. A response
    // without the key yields Data with a null faqItem.
    while (reader.selectName(FAQ_ITEM_FIELDS) == 0) {
      faqItem = Adapters.nullable(Adapters.obj(QuestionSetAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
    }

    return new FaqAnswerQuery.Data(faqItem);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FaqAnswerQuery.Data data) throws IOException {
    writer.name("faqItem");
    // The wrapper matches the one in fromJson, so a written value reads back through the same
    // adapter, and null becomes JSON null.
    Adapters.nullable(Adapters.obj(QuestionSetAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, data.getFaqItem());
  }
}
