/*
 * Builds a FaqSection from a GraphQL section. The name map is filled from the section
 * translations, keyed by lowercased language id. The item list keeps, in their original order,
 * only those items where some question translation passes the sb.l_2.r check against the device
 * language. Each kept item is then mapped through FaqItemMapperKt.toFaqItemFromDto.
 */
package app.chart;

import app.graphql.FaqSectionsQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class FaqSectionMapperKt {
    public static final FaqSection toFaqSection(FaqSectionsQuery.Entity section) {
        LocalizedMap name = new LocalizedMap();
        List<FaqSectionsQuery.SectionTranslation> translations = section.getTranslations();
        if (translations != null) {
            for (FaqSectionsQuery.SectionTranslation translation : translations) {
                if (translation != null) {
                    String languageId = translation.getLanguageId().toLowerCase(Locale.ROOT);
                    name.put(languageId, translation.getName());
                }
            }
        }

        List<FaqSectionsQuery.FaqItem> faqItems = section.getFaqItems();
        List<FaqItem> items;
        if (faqItems != null) {
            // Keep only the items that have a question in the device language
            List<FaqSectionsQuery.FaqItem> localizedItems = new ArrayList<>();
            for (FaqSectionsQuery.FaqItem faqItem : faqItems) {
                // Stays null for a null item, a null translation list or no passing translation,
                // and a null match leaves the item out.
                FaqSectionsQuery.QuestionTranslation match = null;
                if (faqItem != null) {
                    List<FaqSectionsQuery.QuestionTranslation> questionTranslations = faqItem.getTranslations();
                    if (questionTranslations != null) {
                        for (FaqSectionsQuery.QuestionTranslation questionTranslation : questionTranslations) {
                            // A null translation entry is passed on as a null language id rather
                            // than skipped; the loop stops at the first translation that passes.
                            if (sb.l_2.r(Locale.getDefault().getLanguage(),
                                    questionTranslation != null ? questionTranslation.getLanguageId() : null, true)) {
                                match = questionTranslation;
                                break;
                            }
                        }
                    }
                }
                if (match != null) {
                    localizedItems.add(faqItem);
                }
            }

            items = new ArrayList<>();
            for (FaqSectionsQuery.FaqItem faqItem : localizedItems) {
                FaqItem item;
                if (faqItem != null) {
                    item = FaqItemMapperKt.toFaqItemFromDto(faqItem);
                } else {
                    item = null;
                }
                if (item != null) {
                    items.add(item);
                }
            }
        } else {
            // Used only when the section has no item list at all; an item list that filters down
            // to nothing gives an empty ArrayList instead.
            items = ya.o_2.h();
        }

        return new FaqSection(section.getId(), name, items);
    }
}
