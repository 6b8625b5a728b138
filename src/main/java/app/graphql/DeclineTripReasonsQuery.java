/*
 * Describes a GraphQL query that fetches decline-trip reasons, each with a default translation and
 * one in a requested language. b writes the single languageId variable through
 * LanguageInputAdapter2. c builds the root field description from Types.DATA and the selections in
 * app.graphql2.DeclineTripReasonsQuery, and a returns the p1.b_2<Data> built from
 * DeclineTripReasonsAdapter. d and id return the query text and a fixed identifier. The response
 * maps to Data, a list of DeclineTripReason2 entries, each pairing an id with a Translation and a
 * TranslationLanguage.
 */
package app.graphql;

import app.adapter.DeclineTripReasonsAdapter;
import app.adapter.LanguageInputAdapter2;
import app.schema.Types;

import java.io.IOException;
import java.util.List;

import kb.l_2;
import p1.k_2;
import p1.o0_2;

public final class DeclineTripReasonsQuery implements o0_2<DeclineTripReasonsQuery.Data> {
  public static final Companion Companion = new Companion(null);

  /**
   * The only query variable; equals, hashCode and toString use it alone, so two queries for the
   * same language are equal.
   */
  private final String languageId;

  public DeclineTripReasonsQuery(String languageId) {
    l_2.e(languageId, "languageId");
    this.languageId = languageId;
  }

  @Override
  public void b(t1.g_2 writer, p1.t_2 customScalarAdapters) throws IOException {
    l_2.e(writer, "writer");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    // Hands the whole query to the adapter as the value to write, so the adapter handles all
    // variable output.
    LanguageInputAdapter2.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public k_2 c() {
    // Root field named data with the schema type Types.DATA; its child selections come from
    // app.graphql2.DeclineTripReasonsQuery.INSTANCE.
    k_2 build = (new k_2.a_2("data", Types.DATA.getType())).e(app.graphql2.DeclineTripReasonsQuery.INSTANCE.getRootSelections()).c();
    return build;
  }

  @Override
  public p1.b_2<Data> a() {
    p1.b_2<Data> adapter = p1.d_2.d(DeclineTripReasonsAdapter.INSTANCE, false, 1, null);
    return adapter;
  }

  @Override
  public String d() {
    // The text is the same for every instance; languageId travels separately as the $languageId
    // variable instead of being spliced into the text.
    return Companion.getDocument();
  }

  public final String getLanguageId() {
    return this.languageId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof DeclineTripReasonsQuery)) {
      return false;
    } else {
      DeclineTripReasonsQuery o = (DeclineTripReasonsQuery)other;
      return l_2.a(this.languageId, o.languageId);
    }
  }

  @Override
  public int hashCode() {
    return this.languageId.hashCode();
  }

  @Override
  public String id() {
    // Constant for every instance, whatever languageId holds.
    return "c21159d4f04a14730cbd1b39de9784eaa76b5b96c4b1cb6e4a71ab2f64486a71";
  }

  @Override
  public String name() {
    return "DeclineTripReasonsQuery";
  }

  @Override
  public String toString() {
    return "DeclineTripReasonsQuery(languageId=" + this.languageId + ")";
  }

  public static final class Data implements o0_2.a_2 {
    /**
     * May be null; hashCode then returns 0 and toString prints null.
     */
    private final List<DeclineTripReason2> declineTripReasons;

    public Data(List<DeclineTripReason2> declineTripReasons) {
      this.declineTripReasons = declineTripReasons;
    }

    public final List<DeclineTripReason2> getDeclineTripReasons() {
      return this.declineTripReasons;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof DeclineTripReasonsQuery.Data)) {
        return false;
      } else {
        Data o = (Data)other;
        return l_2.a(this.declineTripReasons, o.declineTripReasons);
      }
    }

    @Override
    public int hashCode() {
      List<DeclineTripReason2> list = this.declineTripReasons;
      // A null list hashes to 0, so a Data with no list still has a stable hash.
      if (list == null) {
        return 0;
      }
      return list.hashCode();
    }

    @Override
    public String toString() {
      return "Data(declineTripReasons=" + this.declineTripReasons + ")";
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(kb.g_2 marker) {
      this();
    }

    public final String getDocument() {
      // translation is requested twice under two aliases: once with no argument, filling
      // Translation, and once with $languageId, filling TranslationLanguage.
      return "query DeclineTripReasonsQuery($languageId: String!) { declineTripReasons { id translation: translation { text } translationLanguage: translation(languageId: $languageId) { text } } }";
    }
  }

  public static final class DeclineTripReason2 {
    private final String id;
    private final Translation translation;
    /**
     * Either translation may be null and then counts as 0 in hashCode; id is dereferenced there
     * directly.
     */
    private final TranslationLanguage translationLanguage;

    public DeclineTripReason2(String id, Translation translation, TranslationLanguage translationLanguage) {
      l_2.e(id, "id");
      this.id = id;
      this.translation = translation;
      this.translationLanguage = translationLanguage;
    }

    public final String getId() {
      return this.id;
    }

    public final Translation getTranslation() {
      return this.translation;
    }

    public final TranslationLanguage getTranslationLanguage() {
      return this.translationLanguage;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof DeclineTripReason2)) {
        return false;
      } else {
        DeclineTripReason2 o = (DeclineTripReason2)other;
        if (!l_2.a(this.id, o.id)) {
          return false;
        } else if (!l_2.a(this.translation, o.translation)) {
          return false;
        } else {
          return l_2.a(this.translationLanguage, o.translationLanguage);
        }
      }
    }

    @Override
    public int hashCode() {
      // Combines the fields in order with factor 31; for example, an id hash of h with both
      // translations null gives (h*31+0)*31+0 = 961h.
      int result = this.id.hashCode();
      result = result * 31 + (this.translation == null ? 0 : this.translation.hashCode());
      result = result * 31 + (this.translationLanguage == null ? 0 : this.translationLanguage.hashCode());
      return result;
    }

    @Override
    public String toString() {
      return "DeclineTripReason(id=" + this.id + ", translation=" + this.translation + ", translationLanguage=" + this.translationLanguage + ")";
    }
  }

  public static final class Translation {
    /**
     * Text of the translation requested without a language argument.
     */
    private final String text;

    public Translation(String text) {
      l_2.e(text, "text");
      this.text = text;
    }

    public final String getText() {
      return this.text;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Translation)) {
        return false;
      } else {
        Translation o = (Translation)other;
        return l_2.a(this.text, o.text);
      }
    }

    @Override
    public int hashCode() {
      return this.text.hashCode();
    }

    @Override
    public String toString() {
      return "Translation(text=" + this.text + ")";
    }
  }

  public static final class TranslationLanguage {
    /**
     * Text of the translation requested with the $languageId argument.
     */
    private final String text;

    public TranslationLanguage(String text) {
      l_2.e(text, "text");
      this.text = text;
    }

    public final String getText() {
      return this.text;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof TranslationLanguage)) {
        return false;
      } else {
        TranslationLanguage o = (TranslationLanguage)other;
        return l_2.a(this.text, o.text);
      }
    }

    @Override
    public int hashCode() {
      return this.text.hashCode();
    }

    @Override
    public String toString() {
      return "TranslationLanguage(text=" + this.text + ")";
    }
  }
}
