/*
 * Describes a GraphQL query with no variables that reads the current user, with the driver's id
 * and status. c builds the root field from Types.DATA and the selections in
 * app.graphql2.DriverStatusQuery, and a returns the p1.b_2<Data> built from
 * CurrentUserDataAdapter4. b writes nothing. The response maps to Data holding a CurrentUser,
 * which holds a Driver2 with its id and a DriverStatusEnum status.
 */
package app.graphql;

import app.adapter.CurrentUserDataAdapter4;
import app.schema.DriverStatusEnum;
import app.schema.Types;

import kb.l_2;
import p1.k_2;
import p1.o0_2;

public final class DriverStatusQuery implements o0_2<DriverStatusQuery.Data> {
  public static final Companion Companion = new Companion(null);

  @Override
  public k_2 c() {
    k_2 build = (new k_2.a_2("data", Types.DATA.getType())).e(app.graphql2.DriverStatusQuery.INSTANCE.getRootSelections()).c();
    return build;
  }

  @Override
  public p1.b_2<Data> a() {
    p1.b_2<Data> adapter = p1.d_2.d(CurrentUserDataAdapter4.INSTANCE, false, 1, null);
    return adapter;
  }

  @Override
  public void b(t1.g_2 writer, p1.t_2 customScalarAdapters) {
    l_2.e(writer, "writer");
    l_2.e(customScalarAdapters, "customScalarAdapters");
  }

  @Override
  public String d() {
    return Companion.getDocument();
  }

  @Override
  public boolean equals(Object other) {
    // Instances carry no state, so any two objects of exactly this class are equal; because the
    // class is final, no subclass can break this.
    return other != null && other.getClass() == DriverStatusQuery.class;
  }

  @Override
  public int hashCode() {
    // Computed only from the class and not from any instance field, so every instance shares one
    // hash, in line with equals.
    return kb.w_2.b(DriverStatusQuery.class).hashCode();
  }

  @Override
  public String id() {
    return "ecd9bd20b56cd52ff5a03130e5de7c8dc03ebdf09163c32958658fef97f346ff";
  }

  @Override
  public String name() {
    return "DriverStatusQuery";
  }

  public static final class CurrentUser {
    /**
     * Both id and driver may be null here; equals and hashCode accept null for either.
     */
    private final String id;
    private final Driver2 driver;

    public CurrentUser(String id, Driver2 driver) {
      this.id = id;
      this.driver = driver;
    }

    public final Driver2 getDriver() {
      return this.driver;
    }

    public final String getId() {
      return this.id;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof CurrentUser)) {
        return false;
      } else {
        CurrentUser o = (CurrentUser)other;
        if (!l_2.a(this.id, o.id)) {
          return false;
        } else {
          return l_2.a(this.driver, o.driver);
        }
      }
    }

    @Override
    public int hashCode() {
      String currentId = this.id;
      int driverHash = 0;
      // A null id or a null driver counts as 0; for example, an id hash of h with no driver gives
      // h*31.
      int result = (currentId == null ? 0 : currentId.hashCode()) * 31;
      Driver2 currentDriver = this.driver;
      if (currentDriver != null) {
        driverHash = currentDriver.hashCode();
      }

      result += driverHash;
      return result;
    }

    @Override
    public String toString() {
      return "CurrentUser(id=" + this.id + ", driver=" + this.driver + ")";
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(kb.g_2 marker) {
      this();
    }

    public final String getDocument() {
      return "query DriverStatusQuery { currentUser { id driver { id status } } }";
    }
  }

  public static final class Data implements o0_2.a_2 {
    /**
     * May be null; hashCode then returns 0.
     */
    private final CurrentUser currentUser;

    public Data(CurrentUser currentUser) {
      this.currentUser = currentUser;
    }

    public final CurrentUser getCurrentUser() {
      return this.currentUser;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Data)) {
        return false;
      } else {
        Data o = (Data)other;
        return l_2.a(this.currentUser, o.currentUser);
      }
    }

    @Override
    public int hashCode() {
      CurrentUser value = this.currentUser;
      return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
      return "Data(currentUser=" + this.currentUser + ")";
    }
  }

  public static final class Driver2 {
    private final String id;
    /**
     * Unlike in CurrentUser, hashCode dereferences both id and status directly.
     */
    private final DriverStatusEnum status;

    public Driver2(String id, DriverStatusEnum status) {
      l_2.e(id, "id");
      l_2.e(status, "status");
      this.id = id;
      this.status = status;
    }

    public final String getId() {
      return this.id;
    }

    public final DriverStatusEnum getStatus() {
      return this.status;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Driver2)) {
        return false;
      } else {
        Driver2 o = (Driver2)other;
        if (!l_2.a(this.id, o.id)) {
          return false;
        } else {
          // Status values are compared by reference with ==.
          return this.status == o.status;
        }
      }
    }

    @Override
    public int hashCode() {
      int idHash = this.id.hashCode();
      return idHash * 31 + this.status.hashCode();
    }

    @Override
    public String toString() {
      return "Driver(id=" + this.id + ", status=" + this.status + ")";
    }
  }
}
