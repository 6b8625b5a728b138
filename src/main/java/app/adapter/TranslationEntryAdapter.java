/*
 * Converts ActiveExtendedTosQuery.Translation, which holds a single required body string, to and
 * from JSON.
 */
package app.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.ActiveExtendedTosQuery;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TranslationEntryAdapter implements Adapter<ActiveExtendedTosQuery.Translation> {
  public static final TranslationEntryAdapter INSTANCE = new TranslationEntryAdapter();

  private static final List<String> BODY_FIELDS = CollectionsKt.listOf("body");

  private TranslationEntryAdapter() {
  }

  @Override
  public ActiveExtendedTosQuery.Translation fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String body = null;

    // body is read with the non-null StringAdapter rather than the nullable one. A repeated body
    // key keeps the last value.
    while (reader.selectName(BODY_FIELDS) == 0) {
      body = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }

    // If no body key was present, body is still null here and checkNotNull throws instead of
    // building a Translation.
    Intrinsics.checkNotNull(body);
    return new ActiveExtendedTosQuery.Translation(body);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      ActiveExtendedTosQuery.Translation translation) throws IOException {
    writer.name("body");
    // The key is written first and then the string value. No object is opened or closed here, so
    // that is the caller's job.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, translation.getBody());
  }
}
