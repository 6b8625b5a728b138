package faq

import app.chart.LocalizedMap

/**
 * The FAQ list's rows: a section that expands to its questions, or a question that opens its
 * answer. The screen (FaqListFragment) and the presenter and adapter use this one set.
 */
sealed class FaqItem

data class FaqSection(
    val id: String,
    val name: LocalizedMap,
    val items: List<FaqQuestion>,
    val isExpanded: Boolean
) : FaqItem()

data class FaqQuestion(
    val id: String,
    val text: LocalizedMap
) : FaqItem()

/** The repository's FAQ item (app.chart.FaqItem) as a question row. */
object FaqMapper {
    fun map(item: app.chart.FaqItem): FaqQuestion = FaqQuestion(item.itemId, item.question)
}
