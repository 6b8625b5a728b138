/*
 * Converts three GraphQL FAQ item shapes into FaqItem values by copying each translation's text
 * into a LocalizedMap keyed by its language id, lowercased with Locale.ROOT. Only the answer-query
 * mapper fills answers. The other two build question-only items through the masked constructor,
 * whose mask 4 forces the answer to null. A null translation list gives an empty map, and null
 * list entries are skipped.
 */
package app.chart;

import app.graphql.FaqAnswerQuery;
import app.graphql.FaqItemsQuery;
import app.graphql.FaqSectionsQuery;

import java.util.List;
import java.util.Locale;

public final class FaqItemMapperKt {
    /**
     * Walks the same translation list twice, once for questions and once for answers, so both maps
     * get the same language keys.
     */
    public static final FaqItem toFaqItemWithDetails(FaqAnswerQuery.FaqItem faqItem) {

        LocalizedMap questions = new LocalizedMap();
        List<FaqAnswerQuery.Translation> translations = faqItem.getTranslations();
        if (translations != null) {
            for (FaqAnswerQuery.Translation translation : translations) {
                if (translation != null) {
                    // Locale.ROOT keeps the key independent of the device locale, so "EN" becomes
                    // "en" even under a Turkish locale; a null language id would throw here.
                    String languageId = translation.getLanguageId().toLowerCase(Locale.ROOT);
                    questions.put(languageId, translation.getQuestion());
                }
            }
        }

        LocalizedMap answers = new LocalizedMap();
        List<FaqAnswerQuery.Translation> answerTranslations = faqItem.getTranslations();
        if (answerTranslations != null) {
            for (FaqAnswerQuery.Translation translation : answerTranslations) {
                if (translation != null) {
                    String languageId = translation.getLanguageId().toLowerCase(Locale.ROOT);
                    answers.put(languageId, translation.getAnswer());
                }
            }
        }

        return new FaqItem(faqItem.getItemId(), questions, answers);
    }

    public static final FaqItem toFaqItemSimple(FaqItemsQuery.Entity entity) {

        LocalizedMap questions = new LocalizedMap();
        List<FaqItemsQuery.Translation> translations = entity.getTranslations();
        if (translations != null) {
            for (FaqItemsQuery.Translation translation : translations) {
                if (translation != null) {
                    String languageId = translation.getLanguageId().toLowerCase(Locale.ROOT);
                    questions.put(languageId, translation.getQuestion());
                }
            }
        }

        // Mask 4 selects the null answer whatever the third argument is.
        return new FaqItem(entity.getId(), questions, (LocalizedMap) null, 4, null);
    }

    public static final FaqItem toFaqItemFromDto(FaqSectionsQuery.FaqItem faqItem) {

        LocalizedMap questions = new LocalizedMap();
        List<FaqSectionsQuery.QuestionTranslation> translations = faqItem.getTranslations();
        if (translations != null) {
            for (FaqSectionsQuery.QuestionTranslation translation : translations) {
                if (translation != null) {
                    String languageId = translation.getLanguageId().toLowerCase(Locale.ROOT);
                    questions.put(languageId, translation.getQuestion());
                }
            }
        }

        return new FaqItem(faqItem.getId(), questions, (LocalizedMap) null, 4, null);
    }
}
