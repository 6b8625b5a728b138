/*
 * Converts FaqAnswerQuery.Translation, which has four string fields: id, languageId, question and
 * answer. QuestionSetAdapter applies it to each element of its translations list. Reading assigns
 * each field by its position in RESPONSE_NAMES and builds the object once the switch reaches its
 * default case. Writing emits all four in the same order.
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

public final class TranslationAdapter5 implements b_2<FaqAnswerQuery.Translation> {
  public static final TranslationAdapter5 INSTANCE = new TranslationAdapter5();

  /**
   * Positions 0 to 3 here are the case labels in b, so inserting a name would shift question and
   * answer into the wrong variables.
   */
  private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"id", "languageId", "question", "answer"});

  private TranslationAdapter5() {
  }

  @Override
  public FaqAnswerQuery.Translation b(f_2 reader, t_2 customScalarAdapters) throws IOException {
    l_2.e(reader, "reader");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    String id = null;
    String languageId = null;
    String question = null;
    String answer = null;
    while(true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0: {
          id = d_2.a.b(reader, customScalarAdapters);
          break;
        }
        case 1: {
          languageId = d_2.a.b(reader, customScalarAdapters);
          break;
        }
        case 2: {
          question = d_2.a.b(reader, customScalarAdapters);
          break;
        }
        case 3: {
          answer = d_2.a.b(reader, customScalarAdapters);
          break;
        }
        default: {
          // All four values pass through l_2.b before the constructor, unlike the optional fields
          // of the status and index adapters.
          l_2.b(id);
          l_2.b(languageId);
          l_2.b(question);
          l_2.b(answer);
          return new FaqAnswerQuery.Translation(id, languageId, question, answer);
        }
      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters, FaqAnswerQuery.Translation value) throws IOException {
    l_2.e(writer, "writer");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    l_2.e(value, "value");
    writer.O0("id");
    // The model exposes its id through getTranslationId but writes it under "id", the name that
    // case 0 in b reads.
    d_2.a.a(writer, customScalarAdapters, value.getTranslationId());
    writer.O0("languageId");
    d_2.a.a(writer, customScalarAdapters, value.getLanguageId());
    writer.O0("question");
    d_2.a.a(writer, customScalarAdapters, value.getQuestion());
    writer.O0("answer");
    d_2.a.a(writer, customScalarAdapters, value.getAnswer());
  }
}
