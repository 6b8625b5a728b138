/*
 * Defines an Apollo query with no variables that fetches the current user's id, name, phone and
 * email. CurrentUserQueryDataAdapter parses the response into a Data holding one CurrentUser, and
 * rootField borrows its selection set from UserProfileQuery. The query holds no state, so equals
 * and hashCode treat every instance as the same.
 */
package app.graphql;

import app.adapter.CurrentUserQueryDataAdapter;
import app.graphql2.UserProfileQuery;
import app.schema.Types;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.Objects;

import kotlin.jvm.internal.Reflection;

public final class CurrentUserShortQuery implements Query<CurrentUserShortQuery.Data> {
  @Override
  public String id() {
    return "37bd9c62bdf64e8be0a4e5e2a9f15030204dd6f8d53c9179a66e907c6eeb4c90";
  }

  @Override
  public String name() {
    return "CurrentUserShortQuery";
  }

  /**
   * Writes nothing, matching a document with no variable declarations.
   */
  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
  }

  @Override
  public Adapter<Data> adapter() {
    // Parsing goes through CurrentUserQueryDataAdapter wrapped unbuffered by Adapters.obj.
    return Adapters.obj(CurrentUserQueryDataAdapter.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder("data", Types.Companion.getType())
        .selections(UserProfileQuery.INSTANCE.getRootSelections()).build();
  }

  @Override
  public String document() {
    return QUERY_DOCUMENT.document();
  }

  @Override
  public boolean equals(Object other) {
    // Only the runtime class is compared, so any two instances are equal.
    return other != null && other.getClass() == this.getClass();
  }

  @Override
  public int hashCode() {
    // The Kotlin class object's hash is the same for every instance, consistent with equals.
    return Reflection.getOrCreateKotlinClass(CurrentUserShortQuery.class).hashCode();
  }

  public static final QueryDocument QUERY_DOCUMENT = new QueryDocument();

  public static final class QueryDocument {
    public final String document() {
      // Selects four user fields that CurrentUserQuery also selects, without driver, vehicle,
      // badge or terms data.
      return "query CurrentUserShortQuery { currentUser { id name phone email } }";
    }
  }

  /**
   * currentUser may be null; hashCode then returns 0 and equals treats two nulls as equal.
   */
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
      return currentUser == null ? 0 : currentUser.hashCode();
    }

    @Override
    public String toString() {
      return "Data" + "(currentUser=" + currentUser + ")";
    }
  }

  /**
   * Every field is a String that may be null. Unlike Driver or PrimaryVehicle, hashCode guards
   * each one and hashes null as 0.
   */
  public static final class CurrentUser {
    private final String id;

    private final String name;

    private final String phone;

    private final String email;

    public CurrentUser(String id, String name, String phone, String email) {
      this.id = id;
      this.name = name;
      this.phone = phone;
      this.email = email;
    }

    public final String getId() {
      return id;
    }

    public final String getPhone() {
      return phone;
    }

    public final String getName() {
      return name;
    }

    public final String getEmail() {
      return email;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof CurrentUser)) return false;
      CurrentUser that = (CurrentUser) other;
      if (!Objects.equals(id, that.id)) return false;
      if (!Objects.equals(name, that.name)) return false;
      if (!Objects.equals(phone, that.phone)) return false;
      if (!Objects.equals(email, that.email)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the four field hashes in declaration order as 31*result + h; for example, all-null
      // fields give 0.
      int result = id == null ? 0 : id.hashCode();
      result = 31 * result + (name == null ? 0 : name.hashCode());
      result = 31 * result + (phone == null ? 0 : phone.hashCode());
      result = 31 * result + (email == null ? 0 : email.hashCode());
      return result;
    }

    @Override
    public String toString() {
      return "CurrentUser" + "(id=" + id + ", name=" + name + ", phone=" + phone + ", email=" + email + ")";
    }
  }
}
