/*
 * Defines an Apollo query with no variables that reads the current user's postal code.
 * CurrentUserAdapter parses the response into a Data wrapping a CurrentUser with one nullable
 * postalCode string, and rootField takes its selections from PostalCodeQuery. The query holds no
 * state, so every instance is interchangeable.
 */
package app.graphql;

import app.graphql2.PostalCodeQuery;
import app.adapter.CurrentUserAdapter;
import app.schema.Types;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.Objects;

import kotlin.jvm.internal.Reflection;

public final class CurrentUserRegistrationDataQuery implements Query<CurrentUserRegistrationDataQuery.Data> {
  @Override
  public String id() {
    return "04f24fd6e8247bf3258624194535b8a0796eba7bdf0f6c49552e099533982702";
  }

  @Override
  public String name() {
    return "CurrentUserRegistrationDataQuery";
  }

  /**
   * Writes nothing, because the document declares no variables.
   */
  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
  }

  @Override
  public Adapter<Data> adapter() {
    return Adapters.obj(CurrentUserAdapter.instance, false);
  }

  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder("data", Types.Companion.getType())
        .selections(PostalCodeQuery.INSTANCE.getRootSelections()).build();
  }

  @Override
  public String document() {
    return QUERY_DOCUMENT.document();
  }

  @Override
  public boolean equals(Object other) {
    // With no fields to compare, every instance of this exact class equals every other; getClass
    // is used rather than instanceof.
    return other != null && other.getClass() == this.getClass();
  }

  @Override
  public int hashCode() {
    // The hash of the Kotlin class object is the same for every instance, which keeps hashCode
    // consistent with the class-only equals.
    return Reflection.getOrCreateKotlinClass(CurrentUserRegistrationDataQuery.class).hashCode();
  }

  public static final QueryDocument QUERY_DOCUMENT = new QueryDocument();

  public static final class QueryDocument {
    public final String document() {
      // Selects a single field, postalCode, which is the only value CurrentUser holds.
      return "query CurrentUserRegistrationDataQuery { currentUser { postalCode } }";
    }
  }

  public static final class Data implements Query.Data {
    private final CurrentUser currentUser;

    public Data(CurrentUser currentUser) {
      this.currentUser = currentUser;
    }

    public final CurrentUser getCurrentUser() {
      return currentUser;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Data)) return false;
      Data that = (Data) other;
      if (!Objects.equals(currentUser, that.currentUser)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A null currentUser hashes to 0; otherwise the result is CurrentUser's own hash.
      return currentUser == null ? 0 : currentUser.hashCode();
    }

    @Override
    public String toString() {
      return "Data" + "(currentUser=" + currentUser + ")";
    }
  }

  /**
   * postalCode may be null; equals treats two nulls as equal, and hashCode maps null to 0.
   */
  public static final class CurrentUser {
    private final String postalCode;

    public CurrentUser(String postalCode) {
      this.postalCode = postalCode;
    }

    public final String getPostalCode() {
      return postalCode;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof CurrentUser)) return false;
      CurrentUser that = (CurrentUser) other;
      if (!Objects.equals(postalCode, that.postalCode)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return postalCode == null ? 0 : postalCode.hashCode();
    }

    @Override
    public String toString() {
      return "CurrentUser" + "(postalCode=" + postalCode + ")";
    }
  }
}
