/*
 * Converts a TripDetailsQuery.DeclineTripReason made of an id string plus nested translation and
 * translationLanguage objects, which TranslationAdapter6 and TranslationLanguageAdapter2 handle.
 * Reading loops on the position D0 reports within RESPONSE_NAMES until it reports one outside
 * 0..2, then builds the reason. Writing emits the three keys in the same list order.
 */
package app.adapter;

import com.obromex.drivewise.TripDetailsQuery;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

public final class DeclineTripReasonAdapter implements b_2<TripDetailsQuery.DeclineTripReason> {
  public static final DeclineTripReasonAdapter INSTANCE = new DeclineTripReasonAdapter();

  /**
   * The order here fixes the case numbers: id is 0, translation is 1, translationLanguage is 2.
   */
  private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"id", "translation", "translationLanguage"});

  private DeclineTripReasonAdapter() {
  }

  @Override
  public TripDetailsQuery.DeclineTripReason b(f_2 reader,
      t_2 customScalarAdapters) throws IOException {
    String id = null;
    TripDetailsQuery.Translation translation = null;
    TripDetailsQuery.TranslationLanguage translationLanguage = null;

    // A key that repeats in the response overwrites the earlier value, since each case reassigns
    // its variable and continues.
    while (true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0:
          id = d_2.a.b(reader, customScalarAdapters);
          continue;
        case 1:
          // Nested objects use the same d_2.b(d_2.d(...)) wrapper here as in the write method;
          // changing one side alone would make reading and writing disagree.
          translation = d_2.b(d_2.d(TranslationAdapter6.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
          continue;
        case 2:
          translationLanguage = d_2.b(d_2.d(TranslationLanguageAdapter2.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
          continue;
        default:
          // Only id goes through l_2.b; translation and translationLanguage stay null when absent.
          l_2.b(id);
          return new TripDetailsQuery.DeclineTripReason(id, translation, translationLanguage);

      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters,
      TripDetailsQuery.DeclineTripReason value) throws IOException {
    writer.O0("id");
    d_2.a.a(writer, customScalarAdapters, value.getId());
    writer.O0("translation");
    d_2.b(d_2.d(TranslationAdapter6.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getTranslation());
    writer.O0("translationLanguage");
    d_2.b(d_2.d(TranslationLanguageAdapter2.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getTranslationLanguage());
  }
}
