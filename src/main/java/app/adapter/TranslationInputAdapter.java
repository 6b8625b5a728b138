/*
 * Writes a ContentPageQuery as an input object with two string fields, name and languageId, and
 * rejects any attempt to read one. There is no RESPONSE_NAMES list because nothing is ever read.
 */
package app.adapter;

import app.graphql.ContentPageQuery;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;

import java.io.IOException;

public final class TranslationInputAdapter implements b_2<ContentPageQuery> {
  public static final TranslationInputAdapter INSTANCE = new TranslationInputAdapter();

  private TranslationInputAdapter() {
  }

  /**
   * Input values are only written; reading one is not supported.
   */
  @Override
  public ContentPageQuery b(f_2 reader,
      t_2 customScalarAdapters) {
    throw new IllegalStateException("Input type used in output position");
  }

  /**
   * Serialize a {@link ContentPageQuery} to [writer].
   */
  @Override
  public void a(g_2 writer, t_2 customScalarAdapters,
      ContentPageQuery value) throws IOException {
    writer.O0("name");
    // One d_2.a instance, typed as a b_2 of String, writes both fields, name first and languageId
    // second.
    b_2<String> stringAdapter = d_2.a;
    stringAdapter.a(writer, customScalarAdapters, value.getName());
    writer.O0("languageId");
    stringAdapter.a(writer, customScalarAdapters, value.getLanguageId());
  }
}
