/*
 * Converts FaqAnswerQuery.FaqItem: an "id" plus a list of translations, with TranslationAdapter5
 * handling each element. Reading assigns fields by their position in RESPONSE_NAMES and builds the
 * item once the switch reaches its default case. Writing emits id and then translations.
 */
package app.adapter;

import app.graphql.FaqAnswerQuery;
import java.io.IOException;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class QuestionSetAdapter implements b_2<FaqAnswerQuery.FaqItem> {
  public static final QuestionSetAdapter INSTANCE = new QuestionSetAdapter();

  private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"id", "translations"});

  private QuestionSetAdapter() {
  }

  @Override
  public FaqAnswerQuery.FaqItem b(f_2 reader, t_2 customScalarAdapters) throws IOException {
    l_2.e(reader, "reader");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    String itemId = null;
    List<FaqAnswerQuery.Translation> translations = null;
    while(true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0: {
          itemId = d_2.a.b(reader, customScalarAdapters);
          break;
        }
        case 1: {
          // The list adapter is built by nesting d_2 wrappers around TranslationAdapter5. a below
          // uses the identical nesting, and changing one without the other would make written
          // lists differ from what b reads.
          translations = d_2.b(d_2.a(d_2.b(d_2.d(TranslationAdapter5.INSTANCE, false, 1, null)))).b(reader, customScalarAdapters);
          break;
        }
        default: {
          // itemId passes through l_2.b before use, while translations goes to the constructor as
          // collected and may be null.
          l_2.b(itemId);
          return new FaqAnswerQuery.FaqItem(itemId, translations);
        }
      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters, FaqAnswerQuery.FaqItem value) throws IOException {
    l_2.e(writer, "writer");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    l_2.e(value, "value");
    writer.O0("id");
    // The model's getItemId value is written under the response name "id", the same name that case
    // 0 in b reads.
    d_2.a.a(writer, customScalarAdapters, value.getItemId());
    writer.O0("translations");
    d_2.b(d_2.a(d_2.b(d_2.d(TranslationAdapter5.INSTANCE, false, 1, null)))).a(writer, customScalarAdapters, value.getTranslations());
  }
}
