/*
 * Fetches FAQ content over GraphQL and turns the responses into app models: a single answer, a
 * page of FAQ items or a page of FAQ sections. Each public method builds a query, runs it through
 * the injected client, applies the shared ApiErrorHandler transformer and then maps the response
 * with a stateless singleton mapper nested in this class. The list mappers keep only entities that
 * have a translation passing the default-locale language check, and carry the server's page and
 * total-page counts into a BoundedList. The answer mapper fails with ApiException when the item is
 * absent.
 */
package app.faq;

import aa.d_2;

import app.chart.BoundedList;
import app.chart.BoundedListKt;
import app.chart.FaqItem;
import app.chart.FaqItemMapperKt;
import app.chart.FaqSection;
import app.chart.FaqSectionMapperKt;

import app.common.ApiErrorHandler;

import app.graphql.FaqAnswerQuery;
import app.graphql.FaqItemsQuery;
import app.graphql.FaqSectionsQuery;

import com.obromex.drivewise.network.ApiException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kb.l_2;
import kb.m_2;

import l2.a_2;

import o1.b_2;

import p1.g_2;

import v1.h_2;
import v1.k_2;

import ya.o_2;

public final class FaqRepository {

	/**
	 * The only state held; every query goes through this client, and the repository keeps no
	 * paging or caching state of its own.
	 */
	private final b_2 client;

	public FaqRepository(b_2 client) {
		l_2.e(client, "client");
		this.client = client;
	}

	public final d_2<FaqItem> getFaqAnswer(String id) {
		l_2.e(id, "id");
		FaqAnswerQuery query = new FaqAnswerQuery(id);
		// Uses the CacheAndNetwork fetch policy, unlike the two list methods, which use
		// NetworkFirst; the error transformer is applied before FaqAnswerMapper runs.
		d_2<FaqItem> single = a_2.a_3.b(a_2.a, k_2.e(client.a0(query), h_2.CacheAndNetwork),
				null, 2, null)
				.f(ApiErrorHandler.createTransformer())
				.w(response -> FaqAnswerMapper.INSTANCE.invoke((g_2<FaqAnswerQuery.Data>) response));
		l_2.d(single, "Rx2Apollo\n            .f\u2026 response\")\n            }");
		return single;
	}

	public final d_2<BoundedList<FaqItem>> getFaqs(int page, String searchValue) {
		// Page size is fixed at 100, and searchValue is passed to the query as given, with no
		// argument check.
		FaqItemsQuery query = new FaqItemsQuery(page, 100, searchValue);
		d_2<BoundedList<FaqItem>> single = a_2.a_3.b(a_2.a, k_2.e(client.a0(query), h_2.NetworkFirst),
				null, 2, null)
				.f(ApiErrorHandler.createTransformer())
				.w(response -> FaqListMapper.INSTANCE.invoke((g_2<FaqItemsQuery.Data>) response));
		l_2.d(single, "Rx2Apollo\n            .f\u2026dList(1, 1)\n            }");
		return single;
	}

	public final d_2<BoundedList<FaqSection>> getFaqArticles(int page) {
		// Same page size as getFaqs, with null in the third argument where getFaqs passes its
		// search value.
		FaqSectionsQuery query = new FaqSectionsQuery(page, 100, null);
		d_2<BoundedList<FaqSection>> single = a_2.a_3.b(a_2.a, k_2.e(client.a0(query), h_2.NetworkFirst),
				null, 2, null)
				.f(ApiErrorHandler.createTransformer())
				.w(response -> FaqArticleListMapper.INSTANCE.invoke((g_2<FaqSectionsQuery.Data>) response));
		l_2.d(single, "Rx2Apollo\n            .f\u2026dList(1, 1)\n            }");
		return single;
	}

	/**
	 * Turns a single-answer response into a FaqItem with details; it keeps no state, so the one
	 * INSTANCE serves every call.
	 */
	private static final class FaqAnswerMapper extends m_2<FaqItem>
			implements jb.l_2<g_2<FaqAnswerQuery.Data>, FaqItem> {

		static final FaqAnswerMapper INSTANCE = new FaqAnswerMapper();

		FaqAnswerMapper() {
			super(1);
		}

		@Override
		public final FaqItem invoke(g_2<FaqAnswerQuery.Data> dataResponse) {
			try {
				l_2.e(dataResponse, "dataResponse");
				FaqAnswerQuery.Data data = dataResponse.c;
				if (data != null) {
					FaqAnswerQuery.FaqItem faqItem = data.getFaqItem();
					if (faqItem != null) {
						return FaqItemMapperKt.toFaqItemWithDetails(faqItem);
					}
				}
				// Reached when the response has no data or no faqItem, so an absent answer becomes
				// an error rather than a null item.
				throw new ApiException("Error parsing FaqAnswerQuery response");
			} catch (Throwable throwable) {
				// Rethrows the caught throwable unchanged, so the ApiException above reaches the
				// stream as itself, not wrapped.
				throw sneakyThrow(throwable);
			}
		}

		// rethrows a checked exception without declaring it
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Maps a page of FAQ items, keeping only entities with at least one translation that passes
	 * the language check against the device's default locale.
	 */
	private static final class FaqListMapper extends m_2<BoundedList<FaqItem>>
			implements jb.l_2<g_2<FaqItemsQuery.Data>, BoundedList<FaqItem>> {

		static final FaqListMapper INSTANCE = new FaqListMapper();

		FaqListMapper() {
			super(1);
		}

		@Override
		public final BoundedList<FaqItem> invoke(g_2<FaqItemsQuery.Data> dataResponse) {
			l_2.e(dataResponse, "dataResponse");
			FaqItemsQuery.Data data = dataResponse.c;
			if (data != null) {
				FaqItemsQuery.FaqItems faqItems = data.getFaqItems();
				if (faqItems != null) {
					List<FaqItemsQuery.Entity> list = faqItems.getEntities();
					Collection filtered = new ArrayList();
					// An entity with null translations never sets added, so it is dropped.
					for (Object element : list) {
						FaqItemsQuery.Entity it = (FaqItemsQuery.Entity) element;
						boolean added = false;
						List<FaqItemsQuery.Translation> translations = it.getTranslations();
						if (translations != null) {
							added = false;
							Iterator translationsIterator = translations.iterator();
							// The scan stops at the first passing translation; a null translation
							// entry is checked with a null language id instead of being skipped.
							while (!added && translationsIterator.hasNext()) {
								FaqItemsQuery.Translation translation =
										(FaqItemsQuery.Translation) translationsIterator.next();
								if (sb.l_2.r(Locale.getDefault().getLanguage(),
										translation != null ? translation.getLanguageId() : null, true))
									added = true;
							}
						}
						if (added) filtered.add(element);
					}
					List<FaqItemsQuery.Entity> entities = (List) filtered;
					List<FaqItem> faqItemList = new ArrayList<>(o_2.s(entities, 10));
					for (FaqItemsQuery.Entity entity : entities) {
						faqItemList.add(FaqItemMapperKt.toFaqItemSimple(entity));
					}
					// Bounds come from the server's pagination, not from the filtered size, so if
					// the server reports page 2 of 5, the result has bounds 2 and 5 even when
					// filtering removed every entity.
					return BoundedListKt.toBoundedList(faqItemList,
							faqItems.getPagination().getPage(),
							faqItems.getPagination().getTotalPages());
				}
			}
			// empty list with page 1 and total pages 1
			return BoundedListKt.toBoundedList(o_2.h(), 1, 1);
		}
	}

	/**
	 * Same filtering and paging as FaqListMapper, but over sections and their SectionTranslation
	 * entries, converting each kept entity with toFaqSection.
	 */
	private static final class FaqArticleListMapper extends m_2<BoundedList<FaqSection>>
			implements jb.l_2<g_2<FaqSectionsQuery.Data>, BoundedList<FaqSection>> {

		static final FaqArticleListMapper INSTANCE = new FaqArticleListMapper();

		FaqArticleListMapper() {
			super(1);
		}

		@Override
		public final BoundedList<FaqSection> invoke(
				g_2<FaqSectionsQuery.Data> dataResponse) {
			l_2.e(dataResponse, "dataResponse");
			FaqSectionsQuery.Data data = dataResponse.c;
			if (data != null) {
				FaqSectionsQuery.FaqSections faqSections = data.getFaqSections();
				if (faqSections != null) {
					List<FaqSectionsQuery.Entity> list = faqSections.getEntities();
					Collection filtered = new ArrayList();
					for (Object element : list) {
						FaqSectionsQuery.Entity it = (FaqSectionsQuery.Entity) element;
						boolean added = false;
						List<FaqSectionsQuery.SectionTranslation> translations = it.getTranslations();
						if (translations != null) {
							added = false;
							Iterator translationsIterator = translations.iterator();
							// An entity is kept once any one of its section translations passes
							// the check; the scan then stops.
							while (!added && translationsIterator.hasNext()) {
								FaqSectionsQuery.SectionTranslation translation =
										(FaqSectionsQuery.SectionTranslation) translationsIterator.next();
								if (sb.l_2.r(Locale.getDefault().getLanguage(),
										translation != null ? translation.getLanguageId() : null, true))
									added = true;
							}
						}
						if (added) filtered.add(element);
					}
					List<FaqSectionsQuery.Entity> entities = (List) filtered;
					List<FaqSection> faqItemList = new ArrayList<>(o_2.s(entities, 10));
					for (FaqSectionsQuery.Entity entity : entities) {
						faqItemList.add(FaqSectionMapperKt.toFaqSection(entity));
					}
					// As in FaqListMapper, the page and total pages describe the server's page,
					// not how many sections survived the filter.
					return BoundedListKt.toBoundedList(faqItemList,
							faqSections.getPagination().getPage(),
							faqSections.getPagination().getTotalPages());
				}
			}
			// empty list with page 1 and total pages 1
			return BoundedListKt.toBoundedList(o_2.h(), 1, 1);
		}
	}
}
