/*
 * Reads and writes ActiveTrialTosQuery.ActiveTrialTos, made of an id and two nested objects.
 * translation is delegated to BodyAdapter and translationLanguage to MessageBodyAdapter, each
 * through the same d_2 wrapping on read and write. A change to one side's wrapping must be matched
 * on the other.
 */
package app.adapter;

import app.graphql.ActiveTrialTosQuery;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class TranslationAdapter7 implements b_2<ActiveTrialTosQuery.ActiveTrialTos> {
  public static final TranslationAdapter7 INSTANCE = new TranslationAdapter7();

  /**
   * Cases 0, 1 and 2 in b follow this order: id, translation, translationLanguage.
   */
  private static final List<String> RESPONSE_FIELDS = o_2.k(new String[]{
      "id",
      "translation",
      "translationLanguage"
  });

  private TranslationAdapter7() {
  }

  @Override
  public ActiveTrialTosQuery.ActiveTrialTos b(f_2 reader, t_2 customScalarAdapters)
      throws IOException {
    String id = null;
    ActiveTrialTosQuery.Translation translation = null;
    ActiveTrialTosQuery.TranslationLanguage translationLanguage = null;
    while (true) {
      switch (reader.D0(RESPONSE_FIELDS)) {
        case 0: id = d_2.a.b(reader, customScalarAdapters); break;
        case 1: translation = (ActiveTrialTosQuery.Translation) d_2.b(d_2.d(BodyAdapter.INSTANCE, false, 1, null)
        ).b(reader, customScalarAdapters); break;
        case 2: translationLanguage = (ActiveTrialTosQuery.TranslationLanguage) d_2.b(d_2.d(MessageBodyAdapter.INSTANCE, false, 1, null)
        ).b(reader, customScalarAdapters); break;
        default: {
          // A missing id throws NullPointerException here, while an absent translation or
          // translationLanguage just leaves null in the result.
          Objects.requireNonNull(id);
          return new ActiveTrialTosQuery.ActiveTrialTos(id, translation, translationLanguage);
        }
      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters,
      ActiveTrialTosQuery.ActiveTrialTos value) throws IOException {
    writer.O0("id");
    d_2.a.a(writer, customScalarAdapters, value.getId());
    writer.O0("translation");
    d_2.b(d_2.d(BodyAdapter.INSTANCE, false, 1, null)
    ).a(writer, customScalarAdapters, value.getTranslation());
    writer.O0("translationLanguage");
    d_2.b(d_2.d(MessageBodyAdapter.INSTANCE, false, 1, null)
    ).a(writer, customScalarAdapters, value.getTranslationLanguage());
  }
}
