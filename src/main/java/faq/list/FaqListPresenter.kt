/*
 * Drives the FAQ screen's paged list: it loads pages from FaqRepository, keeps the displayed rows
 * in items, and sends the view a copy after each change. With an empty query it loads collapsed
 * FaqSection rows from getFaqArticles; otherwise it maps the question results of getFaqs. page,
 * isLoading and lastPageReached gate loadNextPage. A first page always replaces the list, which is
 * how a new search starts over, and toggling a section inserts or removes its questions next to
 * it.
 */
package faq.list

import aa.k_2
import app.graphql.BasePresenter
import da.b_2
import app.faq.FaqRepository
import faq.FaqItem
import faq.FaqMapper
import faq.FaqSection
import java.util.concurrent.TimeUnit
import app.scheduler.AppSession as SchedulerProvider

class FaqListPresenter(
    view: FaqView,
    schedulerProvider: SchedulerProvider,
    private val repository: FaqRepository
) : BasePresenter<FaqView>(view, schedulerProvider), FaqPresenter {

    /**
     * Rows in display order: sections, plus the questions of any section that is open.
     */
    private val items: MutableList<FaqItem> = mutableListOf()
    private var query = ""
    private var searchDisposable: b_2? = null
    private var page = 1
    private var isLoading = false
    private var lastPageReached = false

    override fun subscribe() {
        // The first page loads only when nothing is held, so a returning screen keeps its rows and
        // paging state.
        if (items.isEmpty()) loadFaq(1)
    }

    override fun unsubscribe() {
        super.unsubscribe()
        // A page cancelled by the pause, or failed, is asked for again on resume or scroll.
        isLoading = false
    }

    override fun loadNextPage() {
        // Requests are not stacked: a page is asked for only when none is in flight and the last
        // page has not arrived yet.
        if (!isLoading && !lastPageReached) loadFaq(page + 1)
    }

    override fun onSearchQueryChanged(search: String) {
        searchDisposable?.b()

        // Wait 500 ms after the last change before reloading from the first page
        searchDisposable =
            k_2.l(500L, TimeUnit.MILLISECONDS)
                .k(schedulerProvider.io())
                .g(schedulerProvider.ui())
                .h {
                    // Paging is reset and the view is cleared before the new query's first page
                    // loads, so the old query's rows do not stay on screen meanwhile.
                    query = search
                    lastPageReached = false
                    view.showItems(emptyList())
                    loadFaq(1)
                }
    }

    override fun onSectionToggled(section: FaqSection) {
        // The section is found by equality, and its own isExpanded gives the old state. The stored
        // row is then replaced by a copy with the flag flipped.
        val position = items.indexOf(section)
        val isExpanded = !section.isExpanded
        items[position] = (items[position] as FaqSection).copy(isExpanded = isExpanded)
        // Opening puts the section's questions right after it. Closing removes every row equal to
        // one of them.
        if (isExpanded) items.addAll(position + 1, section.items)
        else items.removeAll(section.items)
        // toList hands the view a snapshot that later edits to items cannot change.
        view.showItems(items.toList())
    }

    private fun loadFaq(page: Int) {
        isLoading = true
        view.showLoading()

        // The query decides the source: an empty one lists article sections, and any other text
        // runs a search.
        if (query.isEmpty()) {
            replaceDisposable(
                repository.getFaqArticles(page)
                    .G(schedulerProvider.io())
                    .x(schedulerProvider.ui())
                    .B({ sections ->
                        onPageLoaded(
                            sections.lowerBound,
                            sections.upperBound,
                            sections.map { section ->
                                FaqSection(
                                    id = section.id,
                                    name = section.name,
                                    items = section.items.map { FaqMapper.map(it) },
                                    isExpanded = false
                                )
                            }
                        )
                    }, ::onPageFailed)
            )
        } else {
            replaceDisposable(
                repository.getFaqs(page, query)
                    .G(schedulerProvider.io())
                    .x(schedulerProvider.ui())
                    .B({ result ->
                        onPageLoaded(
                            result.lowerBound,
                            result.upperBound,
                            result.map { FaqMapper.map(it) }
                        )
                    }, ::onPageFailed)
            )
        }
    }

    /**
     * The loading row goes and the error shows. isLoading stays set, because the list asks for the
     * next page after every layout and would repeat a failing request without end; the next pause
     * clears it, as it does a request that the pause cancels.
     */
    private fun onPageFailed(error: Throwable) {
        view.hideLoading()
        handleError(error)
    }

    private fun onPageLoaded(page: Int, lastPage: Int, list: List<FaqItem>) {
        // The page number comes from lowerBound and the last page from upperBound. With upperBound
        // 3, loading page 3 sets lastPageReached, and loadNextPage then stops.
        this.page = page
        if (page == lastPage) lastPageReached = true
        // A first page, whether the initial load or a new search, replaces every row held so far.
        if (page == 1) items.clear()
        items.addAll(list)

        isLoading = false
        // The empty state shows only when the first page brings no rows. An empty later page keeps
        // the list shown.
        if (page == 1 && items.isEmpty()) view.showEmptyState()
        else view.showItems(items.toList())
        view.hideLoading()
    }
}
