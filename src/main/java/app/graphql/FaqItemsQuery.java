package app.graphql;

import app.adapter.FaqItemsQuery_VariablesAdapter;
import app.adapter.FaqListAdapter;
import app.schema.Types;
import app.graphql2.FaqItemsPageSelections;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import p1.k_2;
import p1.o0_2;

/**
 * Query object holding three optional variables. Equality and hashing cover all three, so two
 * instances with the same page, perPage and searchValue are interchangeable as map keys.
 */
public final class FaqItemsQuery implements o0_2<FaqItemsQuery.Data> {
  @NotNull
  public static final Companion Companion = new Companion();

  @Nullable
  private final Integer page;

  @Nullable
  private final Integer perPage;

  @Nullable
  private final String searchValue;

  /**
   * Any argument may be null. The document declares all three variables without "!", so null is
   * still a valid value to send.
   */
  public FaqItemsQuery(@Nullable Integer page, @Nullable Integer perPage,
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
    return "896fac85cb2b39d29a1d90c7c99469340e4d094f5cecd2937477f1b2c6fe9828";
  }

  @Override
  @NotNull
  public String d() {
    return Companion.getDocument();
  }

  @Override
  @NotNull
  public String name() {
    return "FaqItemsQuery";
  }

  @Override
  public void b(@NotNull t1.g_2 writer,
      @NotNull p1.t_2 customScalarAdapters) throws IOException {
    // The adapter writes the variables, not this method. A field added to this class must also be
    // added there and to the document's variable list, or this method will not send it.
    FaqItemsQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  @NotNull
  public p1.b_2<Data> a() {
    return p1.d_2.d(FaqListAdapter.INSTANCE, false, 1, null);
  }

  @Override
  @NotNull
  public k_2 c() {
    return new k_2.a_2("data", Types.instance.type()).e(FaqItemsPageSelections.instance.getFaqItemsSelections()).c();
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FaqItemsQuery)) {
      return false;
    }
    FaqItemsQuery query = (FaqItemsQuery) other;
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
    // Uses the same field order as equals, with null counted as 0. Example: page=1, perPage=10,
    // searchValue=null gives (1*31 + 10)*31 + 0 = 1271.
    int result = (this.page == null ? 0 : this.page.hashCode()) * 31;
    int result2 = (result + (this.perPage == null ? 0 : this.perPage.hashCode())) * 31;
    return result2 + (this.searchValue != null ? this.searchValue.hashCode() : 0);
  }

  @Override
  @NotNull
  public String toString() {
    return "FaqItemsQuery(page=" + this.page + ", perPage=" + this.perPage + ", searchValue=" + this.searchValue + ")";
  }

  /**
   * Root of the parsed response. faqItems is non-null here, while nested translation lists and
   * pagination numbers may be null.
   */
  public static final class Data implements o0_2.a_2 {
    @NotNull
    private final FaqItems faqItems;

    public Data(@NotNull FaqItems faqItems) {
      this.faqItems = faqItems;
    }

    @NotNull
    public final FaqItems getFaqItems() {
      return this.faqItems;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Data)) {
        return false;
      }
      Data data = (Data) other;
      if (!Intrinsics.areEqual(this.faqItems, data.faqItems)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return this.faqItems.hashCode();
    }

    @NotNull
    public String toString() {
      return "Data(faqItems=" + this.faqItems + ")";
    }
  }

  /**
   * Mirrors the "faqItems" selection in the document: a list of entities plus pagination, both
   * non-null.
   */
  public static final class FaqItems {
    @NotNull
    private final List<Entity> entities;

    @NotNull
    private final Pagination pagination;

    public FaqItems(@NotNull List<Entity> entities, @NotNull Pagination pagination) {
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
      if (!(other instanceof FaqItems)) {
        return false;
      }
      FaqItems faqItems = (FaqItems) other;
      if (!Intrinsics.areEqual(this.entities, faqItems.entities)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.pagination, faqItems.pagination)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return (this.entities.hashCode() * 31) + this.pagination.hashCode();
    }

    @NotNull
    public String toString() {
      return "FaqItems(entities=" + this.entities + ", pagination=" + this.pagination + ")";
    }
  }

  /**
   * Both numbers are nullable, so callers must handle a missing page count. Hash example:
   * totalPages=5, page=2 gives 5*31 + 2 = 157, and with page null it is 155.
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
   * translations is null when absent, which is distinct from an empty list. equals treats the two
   * as different, and hashCode maps null to 0 while an empty list hashes to 1.
   */
  public static final class Entity {
    @NotNull
    private final String id;

    @Nullable
    private final List<Translation> translations;

    public Entity(@NotNull String id, @Nullable List<Translation> translations) {
      this.id = id;
      this.translations = translations;
    }

    @NotNull
    public final String getId() {
      return this.id;
    }

    @Nullable
    public final List<Translation> getTranslations() {
      return this.translations;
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
      return true;
    }

    public int hashCode() {
      int result = this.id.hashCode();
      int idPart = result * 31;
      List<Translation> list = this.translations;
      return idPart + (list == null ? 0 : list.hashCode());
    }

    @NotNull
    public String toString() {
      return "Entity(id=" + this.id + ", translations=" + this.translations + ")";
    }
  }

  /**
   * One language's question and answer for an item. All four fields are non-null, so hashCode
   * calls them directly without null checks.
   */
  public static final class Translation {
    @NotNull
    private final String id;

    @NotNull
    private final String question;

    @NotNull
    private final String answer;

    @NotNull
    private final String languageId;

    public Translation(@NotNull String id, @NotNull String question, @NotNull String answer, @NotNull String languageId) {
      this.id = id;
      this.question = question;
      this.answer = answer;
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
    public final String getAnswer() {
      return this.answer;
    }

    @NotNull
    public final String getLanguageId() {
      return this.languageId;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Translation)) {
        return false;
      }
      Translation translation = (Translation) other;
      if (!Intrinsics.areEqual(this.id, translation.id)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.question, translation.question)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.answer, translation.answer)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.languageId, translation.languageId)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return (((((this.id.hashCode() * 31) + this.question.hashCode()) * 31) + this.answer.hashCode()) * 31) + this.languageId.hashCode();
    }

    @NotNull
    public String toString() {
      return "Translation(id=" + this.id + ", question=" + this.question + ", answer=" + this.answer + ", languageId=" + this.languageId + ")";
    }
  }

  public static final class Companion {
    private Companion() {
    }

    // GraphQL document sent for this operation
    @NotNull
    public final String getDocument() {
      // Field names and nesting here must match the Data, FaqItems, Entity, Translation and
      // Pagination classes. page and perPage travel together inside one pagination input object,
      // and searchValue is a sibling argument.
      return "query FaqItemsQuery($page: Int, $perPage: Int, $searchValue: String) { faqItems(pagination: { page: $page perPage: $perPage } , searchValue: $searchValue) { entities { id translations { id question answer languageId } } pagination { totalPages page } } }";
    }
  }
}
