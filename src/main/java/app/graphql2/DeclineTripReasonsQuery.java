/*
 * Builds, once when the class initializes, the selection list for the "declineTripReasons" field,
 * typed with DeclineTripReasonType wrapped by p1.m_2.a. The two text lists are built first and
 * passed into translationSelections, which then goes into the single root entry.
 */
package app.graphql2;

import java.util.List;

import app.schema.DeclineTripReasonTranslationType;
import app.schema.DeclineTripReasonType;
import app.schema.IdType;
import app.schema.StringType;

public final class DeclineTripReasonsQuery {
   public static final DeclineTripReasonsQuery INSTANCE = new DeclineTripReasonsQuery();
   private static final List<p1.q_2> textSelections;
   private static final List<p1.q_2> textLanguageSelections;
   private static final List<p1.q_2> translationSelections;
   private static final List<p1.q_2> rootSelections;

   private DeclineTripReasonsQuery() {
   }

   static {
      // Define textSelections.
      StringType.Companion stringType;
      textSelections = ya.o_2.d(new p1.k_2.a_2("text", p1.m_2.b((stringType = StringType.Companion).getType())).c());

      // Define textLanguageSelections.
      textLanguageSelections = ya.o_2.d(new p1.k_2.a_2("text", p1.m_2.b(stringType.getType())).c());

      // Define translationSelections.
      DeclineTripReasonTranslationType.Companion translationType;
      // The two "translation" entries are told apart by "translation" and "translationLanguage",
      // and only the second takes a "languageId" argument. The trip queries build these same three
      // entries separately.
      translationSelections = ya.o_2.k(new p1.k_2[]{
         new p1.k_2.a_2("id", p1.m_2.b(IdType.Companion.getType())).c(),
         new p1.k_2.a_2("translation", (translationType = DeclineTripReasonTranslationType.Companion).getType())
            .a("translation").e(textSelections).c(),
         new p1.k_2.a_2("translation", translationType.getType()).a("translationLanguage")
            .b(ya.o_2.d(new p1.i_2.a_2("languageId", new p1.s_2("languageId")).a()))
            .e(textLanguageSelections).c()});

      // Define rootSelections.
      rootSelections = ya.o_2.d(new p1.k_2.a_2("declineTripReasons", p1.m_2.a(DeclineTripReasonType.Companion.getType()))
         .e(translationSelections).c());
   }

   public final List<p1.q_2> getRootSelections() {
      return rootSelections;
   }
}
