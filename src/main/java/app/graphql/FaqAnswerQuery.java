/*
 * Describes a GraphQL query that fetches one FAQ item by id together with its translations, each
 * carrying a language id, a question and an answer. The id given to the constructor is the only
 * variable. b hands the whole query to IdInputAdapter5 for writing. c assembles the root field
 * from the schema's query type and FaqItemSelections, a passes FaqDataAdapter to d_2.d, and d
 * returns the text held by the shared Document. The result tree is Data, holding an optional
 * FaqItem, which holds an optional list of Translation records, and every class compares and
 * hashes by value.
 */
package app.graphql;

import app.adapter.FaqDataAdapter;
import app.adapter.IdInputAdapter5;
import app.graphql2.FaqItemSelections;
import app.schema.Types;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import p1.b_2;
import p1.d_2;
import p1.k_2;
import p1.o0_2;
import p1.t_2;

import t1.g_2;

public final class FaqAnswerQuery implements o0_2<FaqAnswerQuery.Data> {
  /**
   * One stateless Document is shared by every query instance, since it holds no fields and only
   * returns constant text.
   */
  public static final Document document = new Document(null);

  @NotNull
  private final String itemId;

  public FaqAnswerQuery(@NotNull String itemId) {
    // A null id throws at once, and the failure names the parameter id, the same name the query
    // text uses for its variable, rather than itemId.
    Intrinsics.checkNotNullParameter(itemId, "id");
    this.itemId = itemId;
  }

  @Override
  public void b(@NotNull g_2 writer, @NotNull t_2 customScalarAdapters) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    // The whole query object, not the bare id, is handed to IdInputAdapter5 together with the
    // scalar adapters; any IOException from the writer reaches the caller unchanged.
    IdInputAdapter5.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  /**
   * Builds the root field with the operation's selections.
   */
  @Override
  @NotNull
  public k_2 c() {
    // The field is named data and typed by the schema's query type, while its selection set comes
    // from FaqItemSelections, separately from the query text that d returns.
    return new k_2
        .a_2("data", Types.INSTANCE.getQueryType())
        .e(FaqItemSelections.instance.getFaqItemSelections())
        .c();
  }

  @Override
  @NotNull
  public b_2<Data> a() {
    // Nothing is cached here: each call passes the shared FaqDataAdapter instance to d_2.d with
    // the same fixed arguments.
    return d_2.d(FaqDataAdapter.INSTANCE, false, 1, null);
  }

  @Override
  @NotNull
  public String d() {
    return document.getQuery();
  }

  @NotNull
  public final String getItemId() {
    return this.itemId;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FaqAnswerQuery)) {
      return false;
    }
    FaqAnswerQuery faqAnswerQuery = (FaqAnswerQuery) other;
    // Only itemId decides equality, so two queries for the same item are interchangeable as map
    // keys or set members.
    if (!Intrinsics.areEqual(this.itemId, faqAnswerQuery.itemId)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.itemId.hashCode();
  }

  @NotNull
  public String id() {
    // The same constant is returned for every instance, whatever itemId holds.
    return "9cb6d2781268e98e9f57dc15fc1cdd9fa6193dd3b0df4665d4c4e86657b854c1";
  }

  @NotNull
  public String name() {
    return "FaqAnswerQuery";
  }

  @NotNull
  public String toString() {
    return "FaqAnswerQuery(id=" + this.itemId + ")";
  }

  /**
   * faqItem may be null, and equals, hashCode and toString all accept that case.
   */
  public static final class Data implements o0_2.a_2 {
    @Nullable
    private final FaqItem faqItem;

    public Data(@Nullable FaqItem faqItem) {
      this.faqItem = faqItem;
    }

    @Nullable
    public final FaqItem getFaqItem() {
      return this.faqItem;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Data)) {
        return false;
      }
      Data data = (Data) other;
      if (!Intrinsics.areEqual(this.faqItem, data.faqItem)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      FaqItem value = this.faqItem;
      // A missing item hashes to 0, so any two Data without an item are equal and share that hash.
      return value == null ? 0 : value.hashCode();
    }

    @NotNull
    public String toString() {
      return "Data(faqItem=" + this.faqItem + ")";
    }
  }

  public static final class FaqItem {
    @NotNull
    private final String itemId;
    @Nullable
    private final List<Translation> translations;

    /**
     * Only the id is null-checked; a null translation list is accepted and is not equal to an
     * empty list.
     */
    public FaqItem(@NotNull String itemId, @Nullable List<Translation> translations) {
      Intrinsics.checkNotNullParameter(itemId, "id");
      this.itemId = itemId;
      this.translations = translations;
    }

    @NotNull
    public final String getItemId() {
      return this.itemId;
    }

    @Nullable
    public final List<Translation> getTranslations() {
      return this.translations;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof FaqItem)) {
        return false;
      }
      FaqItem faqItem = (FaqItem) other;
      if (!Intrinsics.areEqual(this.itemId, faqItem.itemId)) {
        return false;
      }
      // List equality is order-sensitive, so the same translations in a different order make two
      // items unequal.
      if (!Intrinsics.areEqual(this.translations, faqItem.translations)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The id hash is multiplied by 31 and the list hash added, with a null list adding 0; for an
      // id hash of 2 and no list the result is 62.
      int i = this.itemId.hashCode() * 31;
      List<Translation> list = this.translations;
      return i + (list == null ? 0 : list.hashCode());
    }

    @NotNull
    public String toString() {
      return "FaqItem(id=" + this.itemId + ", translations=" + this.translations + ")";
    }
  }

  public static final class Translation {
    @NotNull
    private final String translationId;
    @NotNull
    private final String languageId;
    @NotNull
    private final String question;
    @NotNull
    private final String answer;

    public Translation(@NotNull String translationId, @NotNull String languageId, @NotNull String question, @NotNull String answer) {
      Intrinsics.checkNotNullParameter(translationId, "id");
      Intrinsics.checkNotNullParameter(languageId, "languageId");
      Intrinsics.checkNotNullParameter(question, "question");
      Intrinsics.checkNotNullParameter(answer, "answer");
      this.translationId = translationId;
      this.languageId = languageId;
      this.question = question;
      this.answer = answer;
    }

    @NotNull
    public final String getAnswer() {
      return this.answer;
    }

    @NotNull
    public final String getTranslationId() {
      return this.translationId;
    }

    @NotNull
    public final String getLanguageId() {
      return this.languageId;
    }

    @NotNull
    public final String getQuestion() {
      return this.question;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Translation)) {
        return false;
      }
      Translation translation = (Translation) other;
      if (!Intrinsics.areEqual(this.translationId, translation.translationId)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.languageId, translation.languageId)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.question, translation.question)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.answer, translation.answer)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as hash = hash * 31 + next, with int overflow simply wrapping; if
      // all four field hashes were 1 the result would be ((1*31+1)*31+1)*31+1 = 30784.
      return ((((this.translationId.hashCode() * 31) + this.languageId.hashCode()) * 31) + this.question.hashCode()) * 31 + this.answer.hashCode();
    }

    @NotNull
    public String toString() {
      return "Translation(id=" + this.translationId + ", languageId=" + this.languageId + ", question=" + this.question + ", answer=" + this.answer + ")";
    }
  }

  public static final class Document {
    private Document() {
    }

    /**
     * The ignored marker argument gives the outer class a way to create its single instance while
     * the no-argument constructor stays private.
     */
    public /* synthetic */ Document(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    @NotNull
    public final String getQuery() {
      // The variable is declared ID!, non-null, which the constructor's null check on itemId
      // mirrors; the selected fields line up with FaqItem and Translation.
      return "query FaqAnswerQuery($id: ID!) { faqItem(id: $id) { id translations { id languageId question answer } } }";
    }
  }
}
