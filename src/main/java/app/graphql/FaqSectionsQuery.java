package app.graphql;

import app.adapter.FaqSectionsAdapter;
import app.adapter.FaqSectionsQuery_VariablesAdapter;
import app.schema.Types;
import app.graphql2.FaqSectionsSelections;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import p1.k_2;
import p1.o0_2;

/**
 * Same variables and equality rules as FaqItemsQuery, but the response nests items inside
 * sections, and item translations carry no answer.
 */
public final class FaqSectionsQuery implements o0_2<FaqSectionsQuery.Data> {
  @NotNull
  public static final Companion Companion = new Companion();

  @Nullable
  private final Integer page;

  @Nullable
  private final Integer perPage;

  @Nullable
  private final String searchValue;

  /**
   * All three arguments may be null. The document declares them as optional Int and String
   * variables.
   */
  public FaqSectionsQuery(@Nullable Integer page, @Nullable Integer perPage,
      @Nullable String searchValue) {
    this.page = page;
    this.perPage = perPage;
    this.searchValue = searchValue;
  }

  @Nullable
  public final Integer getPage() {
    return this.page;
  }

  @Nullable
  public final Integer getPerPage() {
    return this.perPage;
  }

  @Nullable
  public final String getSearchValue() {
    return this.searchValue;
  }

  @Override
  @NotNull
  public String id() {
    return "959561b3497516c98b676623f7700d928e0c9beaa7de686df11904e9a34f430c";
  }

  @Override
  @NotNull
  public String d() {
    return Companion.getDocument();
  }

  @Override
  @NotNull
  public String name() {
    return "FaqSectionsQuery";
  }

  @Override
  public void b(@NotNull t1.g_2 writer,
      @NotNull p1.t_2 customScalarAdapters) throws IOException {
    // The adapter writes the variables. page, perPage and searchValue must stay in step with it
    // and with the document's variable list.
    FaqSectionsQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  @NotNull
  public p1.b_2<Data> a() {
    return p1.d_2.d(FaqSectionsAdapter.INSTANCE, false, 1, null);
  }

  @Override
  @NotNull
  public k_2 c() {
    return new k_2.a_2("data", Types.instance.type()).e(FaqSectionsSelections.instance.getFaqSectionsSelections()).c();
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FaqSectionsQuery)) {
      return false;
    }
    FaqSectionsQuery query = (FaqSectionsQuery) other;
    if (!Intrinsics.areEqual(this.page, query.page)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.perPage, query.perPage)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.searchValue, query.searchValue)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Null fields hash as 0. Example: page=2, perPage=20, searchValue=null gives (2*31 + 20)*31 +
    // 0 = 2542.
    int result = (this.page == null ? 0 : this.page.hashCode()) * 31;
    int result2 = (result + (this.perPage == null ? 0 : this.perPage.hashCode())) * 31;
    return result2 + (this.searchValue != null ? this.searchValue.hashCode() : 0);
  }

  @Override
  @NotNull
  public String toString() {
    return "FaqSectionsQuery(page=" + this.page + ", perPage=" + this.perPage + ", searchValue=" + this.searchValue + ")";
  }

  public static final class Data implements o0_2.a_2 {
    @NotNull
    private final FaqSections faqSections;

    public Data(@NotNull FaqSections faqSections) {
      this.faqSections = faqSections;
    }

    @NotNull
    public final FaqSections getFaqSections() {
      return this.faqSections;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Data)) {
        return false;
      }
      Data data = (Data) other;
      if (!Intrinsics.areEqual(this.faqSections, data.faqSections)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return this.faqSections.hashCode();
    }

    @NotNull
    public String toString() {
      return "Data(faqSections=" + this.faqSections + ")";
    }
  }

  /**
   * Mirrors the "faqSections" selection: section entities plus pagination, both non-null.
   */
  public static final class FaqSections {
    @NotNull
    private final List<Entity> entities;

    @NotNull
    private final Pagination pagination;

    public FaqSections(@NotNull List<Entity> entities, @NotNull Pagination pagination) {
      this.entities = entities;
      this.pagination = pagination;
    }

    @NotNull
    public final List<Entity> getEntities() {
      return this.entities;
    }

    @NotNull
    public final Pagination getPagination() {
      return this.pagination;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof FaqSections)) {
        return false;
      }
      FaqSections faqSections = (FaqSections) other;
      if (!Intrinsics.areEqual(this.entities, faqSections.entities)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.pagination, faqSections.pagination)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return (this.entities.hashCode() * 31) + this.pagination.hashCode();
    }

    @NotNull
    public String toString() {
      return "FaqSections(entities=" + this.entities + ", pagination=" + this.pagination + ")";
    }
  }

  /**
   * A separate class from FaqItemsQuery.Pagination even though the fields match, so instances of
   * the two are never equal. Hash example: totalPages=3, page=1 gives 3*31 + 1 = 94.
   */
  public static final class Pagination {
    @Nullable
    private final Integer totalPages;

    @Nullable
    private final Integer page;

    public Pagination(@Nullable Integer totalPages, @Nullable Integer page) {
      this.totalPages = totalPages;
      this.page = page;
    }

    @Nullable
    public final Integer getTotalPages() {
      return this.totalPages;
    }

    @Nullable
    public final Integer getPage() {
      return this.page;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Pagination)) {
        return false;
      }
      Pagination pagination = (Pagination) other;
      if (!Intrinsics.areEqual(this.totalPages, pagination.totalPages)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.page, pagination.page)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      int pageHash = 0;
      int result = (this.totalPages == null ? 0 : this.totalPages.hashCode()) * 31;
      if (this.page != null) {
        pageHash = this.page.hashCode();
      }
      return result + pageHash;
    }

    @NotNull
    public String toString() {
      return "Pagination(totalPages=" + this.totalPages + ", page=" + this.page + ")";
    }
  }

  /**
   * translations and faqItems are nullable independently of each other. A null list differs from
   * an empty one in equals and in hashCode (0 versus 1).
   */
  public static final class Entity {
    @NotNull
    private final String id;

    @Nullable
    private final List<SectionTranslation> translations;

    @Nullable
    private final List<FaqItem> faqItems;

    public Entity(@NotNull String id, @Nullable List<SectionTranslation> translations, @Nullable List<FaqItem> faqItems) {
      this.id = id;
      this.translations = translations;
      this.faqItems = faqItems;
    }

    @NotNull
    public final String getId() {
      return this.id;
    }

    @Nullable
    public final List<SectionTranslation> getTranslations() {
      return this.translations;
    }

    @Nullable
    public final List<FaqItem> getFaqItems() {
      return this.faqItems;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Entity)) {
        return false;
      }
      Entity entity = (Entity) other;
      if (!Intrinsics.areEqual(this.id, entity.id)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.translations, entity.translations)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.faqItems, entity.faqItems)) {
        return false;
      }
      return true;
    }

    /**
     * Folds id, translations and faqItems in that order. Example: with both lists null the result
     * is id.hashCode()*31*31, since each null adds 0 before the next multiply by 31.
     */
    public int hashCode() {
      int result = this.id.hashCode();
      int idPart = result * 31;
      List<SectionTranslation> list = this.translations;
      int faqItemsHash = 0;
      int partial = (idPart + (list == null ? 0 : list.hashCode())) * 31;
      List<FaqItem> list2 = this.faqItems;
      if (list2 != null) {
        faqItemsHash = list2.hashCode();
      }
      return partial + faqItemsHash;
    }

    @NotNull
    public String toString() {
      return "Entity(id=" + this.id + ", translations=" + this.translations + ", faqItems=" + this.faqItems + ")";
    }
  }

  /**
   * Holds a name rather than a question, matching the section translations selected in the
   * document.
   */
  public static final class SectionTranslation {
    @NotNull
    private final String id;

    @NotNull
    private final String name;

    @NotNull
    private final String languageId;

    public SectionTranslation(@NotNull String id, @NotNull String name, @NotNull String languageId) {
      this.id = id;
      this.name = name;
      this.languageId = languageId;
    }

    @NotNull
    public final String getId() {
      return this.id;
    }

    @NotNull
    public final String getName() {
      return this.name;
    }

    @NotNull
    public final String getLanguageId() {
      return this.languageId;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof SectionTranslation)) {
        return false;
      }
      SectionTranslation sectionTranslation = (SectionTranslation) other;
      if (!Intrinsics.areEqual(this.id, sectionTranslation.id)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.name, sectionTranslation.name)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.languageId, sectionTranslation.languageId)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return (((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.languageId.hashCode();
    }

    @NotNull
    public String toString() {
      // The printed label is "Translation", not the class name, so a log search for
      // SectionTranslation will not find it.
      return "Translation(id=" + this.id + ", name=" + this.name + ", languageId=" + this.languageId + ")";
    }
  }

  /**
   * An item nested under a section, carrying only its id and question translations. It is a
   * different type from FaqItemsQuery.Entity and never equal to it.
   */
  public static final class FaqItem {
    @NotNull
    private final String id;

    @Nullable
    private final List<QuestionTranslation> translations;

    public FaqItem(@NotNull String id, @Nullable List<QuestionTranslation> translations) {
      this.id = id;
      this.translations = translations;
    }

    @NotNull
    public final String getId() {
      return this.id;
    }

    @Nullable
    public final List<QuestionTranslation> getTranslations() {
      return this.translations;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof FaqItem)) {
        return false;
      }
      FaqItem faqItem = (FaqItem) other;
      if (!Intrinsics.areEqual(this.id, faqItem.id)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.translations, faqItem.translations)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      int result = this.id.hashCode();
      int idPart = result * 31;
      List<QuestionTranslation> list = this.translations;
      return idPart + (list == null ? 0 : list.hashCode());
    }

    @NotNull
    public String toString() {
      return "FaqItem(id=" + this.id + ", translations=" + this.translations + ")";
    }
  }

  /**
   * Has no answer field because the document selects only id, question and languageId for item
   * translations under a section.
   */
  public static final class QuestionTranslation {
    @NotNull
    private final String id;

    @NotNull
    private final String question;

    @NotNull
    private final String languageId;

    public QuestionTranslation(@NotNull String id, @NotNull String question, @NotNull String languageId) {
      this.id = id;
      this.question = question;
      this.languageId = languageId;
    }

    @NotNull
    public final String getId() {
      return this.id;
    }

    @NotNull
    public final String getQuestion() {
      return this.question;
    }

    @NotNull
    public final String getLanguageId() {
      return this.languageId;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof QuestionTranslation)) {
        return false;
      }
      QuestionTranslation questionTranslation = (QuestionTranslation) other;
      if (!Intrinsics.areEqual(this.id, questionTranslation.id)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.question, questionTranslation.question)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.languageId, questionTranslation.languageId)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return (((this.id.hashCode() * 31) + this.question.hashCode()) * 31) + this.languageId.hashCode();
    }

    @NotNull
    public String toString() {
      // The printed label is "Translation1", not the class name.
      return "Translation1(id=" + this.id + ", question=" + this.question + ", languageId=" + this.languageId + ")";
    }
  }

  public static final class Companion {
    private Companion() {
    }

    // GraphQL document sent for this operation
    @NotNull
    public final String getDocument() {
      // Response classes must match this nesting: faqSections holds entities and pagination, each
      // entity holds translations and faqItems, and each item holds its own translations.
      return "query FaqSectionsQuery($page: Int, $perPage: Int, $searchValue: String) { faqSections(pagination: { page: $page perPage: $perPage } , searchValue: $searchValue) { entities { id translations { id name languageId } faqItems { id translations { id question languageId } } } pagination { totalPages page } } }";
    }
  }
}
