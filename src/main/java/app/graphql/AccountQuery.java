/*
 * Defines a GraphQL query that takes no variables and asks for the current user's contact fields,
 * their driver, that driver's vehicles and each vehicle's policy. The operation class gives the
 * surrounding client everything it needs to run the query: the query text from the shared
 * companion, a fixed id and name, a field tree built in c(), and a response adapter from a() typed
 * to Data. The response is held in immutable nested value classes, Data to CurrentUser to Driver
 * to Vehicle to Policy. Each of these compares and hashes by all of its fields, so whole response
 * trees can be compared with equals.
 */
package app.graphql;

import app.adapter.CurrentUserDataAdapter2;
import app.graphql2.CurrentUserVehiclesSelections;
import app.schema.Types;

import java.util.List;

import p1.k_2;
import p1.o0_2;

public final class AccountQuery implements o0_2<AccountQuery.Data> {
  /**
   * A single shared instance created once when the class loads; d() reads the query text through
   * it, so every AccountQuery returns the same text.
   */
  public static final AccountQueryCompanion companion = new AccountQueryCompanion(null);

  public AccountQuery() {
  }

  // The query has no variables, so nothing is written.
  public void b(t1.g_2 jsonWriter, p1.t_2 customScalarAdapters) {
    kb.l_2.e(jsonWriter, "writer");
    kb.l_2.e(customScalarAdapters, "customScalarAdapters");
  }

  public k_2 c() {
    // The root field is named "data" and typed by Types.companion.getType(). Its selections come
    // from CurrentUserVehiclesSelections, not from parsing queryText, so a change to the query
    // text needs a matching change there for the two to agree.
    return new k_2.a_2("data", Types.companion.getType()).e(CurrentUserVehiclesSelections.instance.getCurrentUserFields()).c();
  }

  public p1.b_2<Data> a() {
    // Wraps the shared CurrentUserDataAdapter2 singleton through p1.d_2.d; each call builds a new
    // wrapper around the same adapter.
    return p1.d_2.d(CurrentUserDataAdapter2.INSTANCE, false, 1, null);
  }

  public String d() {
    return companion.queryText();
  }

  public String id() {
    // A constant that does not depend on any instance state; every AccountQuery returns the same
    // value.
    return "ccbf4142a688c680d7448ed12c89ebbfbaf6a27a4242c54f04d066bc8848fd46";
  }

  public String name() {
    return "AccountQuery";
  }

  public boolean equals(Object other) {
    // The class has no fields, so any two AccountQuery objects are equal. Because the class is
    // final, the getClass check accepts exactly the instances that instanceof would, and null
    // gives false.
    return other != null && other.getClass() == AccountQuery.class;
  }

  public int hashCode() {
    return kb.w_2.b(AccountQuery.class).hashCode();
  }

  public static final class AccountQueryCompanion {
    private AccountQueryCompanion() {
    }

    public AccountQueryCompanion(kb.g_2 marker) {
      // The argument is ignored; it only selects this public constructor, which the static field
      // above calls with null.
      this();
    }

    public final String queryText() {
      // Declares no variables, which is why b() writes nothing. The nesting here, currentUser then
      // driver then vehicles then policy, is the same nesting as the value classes below.
      return "query AccountQuery { currentUser { id email name phone driver { id vehicles { id vin policy { id number } } } } }";
    }
  }

  /**
   * Holds the single root field; currentUser may be null, and then hashCode is 0.
   */
  public static final class Data implements o0_2.a_2 {
    private final CurrentUser currentUser;

    public Data(CurrentUser currentUser) {
      this.currentUser = currentUser;
    }

    public final CurrentUser getCurrentUser() {
      return this.currentUser;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (other instanceof Data) {
          Data that = (Data)other;
          if (kb.l_2.a(this.currentUser, that.currentUser)) {
            return true;
          }
        }

        return false;
      }
    }

    public String toString() {
      return "Data(currentUser=" + this.currentUser + ")";
    }

    public int hashCode() {
      CurrentUser user = this.currentUser;
      return user != null ? user.hashCode() : 0;
    }
  }

  /**
   * The constructor checks none of its arguments, so any of the five fields may be null. equals
   * and hashCode cover all five, with the nested Driver compared by its own equals.
   */
  public static final class CurrentUser {
    private final String id;
    private final String email;
    private final String name;
    private final String phone;
    private final Driver driver;

    public CurrentUser(String id, String email, String name, String phone, Driver driver) {
      this.id = id;
      this.email = email;
      this.name = name;
      this.phone = phone;
      this.driver = driver;
    }

    public final String getId() {
      return this.id;
    }

    public final String getEmail() {
      return this.email;
    }

    public final String getName() {
      return this.name;
    }

    public final String getPhone() {
      return this.phone;
    }

    public final Driver getDriver() {
      return this.driver;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (other instanceof CurrentUser) {
          CurrentUser that = (CurrentUser)other;
          if (kb.l_2.a(this.id, that.id) && kb.l_2.a(this.email, that.email) && kb.l_2.a(this.name, that.name) && kb.l_2.a(this.phone, that.phone) && kb.l_2.a(this.driver, that.driver)) {
            return true;
          }
        }

        return false;
      }
    }

    public String toString() {
      return "CurrentUser(id=" + this.id + ", email=" + this.email + ", name=" + this.name + ", phone=" + this.phone + ", driver=" + this.driver + ")";
    }

    public int hashCode() {
      String value = this.id;
      int idHash = value != null ? value.hashCode() : 0;
      value = this.email;
      int emailHash = value != null ? value.hashCode() : 0;
      value = this.name;
      int nameHash = value != null ? value.hashCode() : 0;
      value = this.phone;
      int phoneHash = value != null ? value.hashCode() : 0;
      Driver currentDriver = this.driver;
      // Standard 31-multiplier fold with null counted as 0. For example, if only id is set to "a",
      // the hash is 97 * 31^4 = 89581537.
      return (((idHash * 31 + emailHash) * 31 + nameHash) * 31 + phoneHash) * 31 + (currentDriver != null ? currentDriver.hashCode() : 0);
    }
  }

  /**
   * The id is passed through kb.l_2.e before it is stored. The vehicles list is kept as given, so
   * later changes to it by the caller show through getVehicles and change equals and hashCode.
   */
  public static final class Driver {
    private final String id;
    private final List<Vehicle> vehicles;

    public Driver(String id, List<Vehicle> vehicles) {
      kb.l_2.e(id, "id");
      this.id = id;
      this.vehicles = vehicles;
    }

    public final String getId() {
      return this.id;
    }

    public final List<Vehicle> getVehicles() {
      return this.vehicles;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (other instanceof Driver) {
          Driver that = (Driver)other;
          if (kb.l_2.a(this.id, that.id) && kb.l_2.a(this.vehicles, that.vehicles)) {
            return true;
          }
        }

        return false;
      }
    }

    public String toString() {
      return "Driver(id=" + this.id + ", vehicles=" + this.vehicles + ")";
    }

    public int hashCode() {
      String idValue = this.id;
      int idHash = idValue != null ? idValue.hashCode() : 0;
      List vehicleList = this.vehicles;
      // With id "a" and vehicles null the result is 97 * 31 + 0 = 3007. A non-null list adds
      // List.hashCode, which is built from each Vehicle.hashCode.
      return idHash * 31 + (vehicleList != null ? vehicleList.hashCode() : 0);
    }
  }

  public static final class Vehicle {
    private final String id;
    private final String vin;
    private final Policy policy;

    /**
     * The id goes through kb.l_2.e; vin and policy are stored unchecked and may be null.
     */
    public Vehicle(String id, String vin, Policy policy) {
      kb.l_2.e(id, "id");
      this.id = id;
      this.vin = vin;
      this.policy = policy;
    }

    public final String getId() {
      return this.id;
    }

    public final String getVin() {
      return this.vin;
    }

    public final Policy getPolicy() {
      return this.policy;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (other instanceof Vehicle) {
          Vehicle that = (Vehicle)other;
          if (kb.l_2.a(this.id, that.id) && kb.l_2.a(this.vin, that.vin) && kb.l_2.a(this.policy, that.policy)) {
            return true;
          }
        }

        return false;
      }
    }

    public String toString() {
      return "Vehicle(id=" + this.id + ", vin=" + this.vin + ", policy=" + this.policy + ")";
    }

    public int hashCode() {
      String value = this.id;
      int idHash = value != null ? value.hashCode() : 0;
      value = this.vin;
      int vinHash = value != null ? value.hashCode() : 0;
      Policy currentPolicy = this.policy;
      // Folds id, vin and policy in that order. For example, id "a" with vin and policy null gives
      // 97 * 31 * 31 = 93217.
      return (idHash * 31 + vinHash) * 31 + (currentPolicy != null ? currentPolicy.hashCode() : 0);
    }
  }

  public static final class Policy {
    private final String id;
    private final String number;

    /**
     * Both id and number go through kb.l_2.e before either is assigned.
     */
    public Policy(String id, String number) {
      kb.l_2.e(id, "id");
      kb.l_2.e(number, "number");
      this.id = id;
      this.number = number;
    }

    public final String getId() {
      return this.id;
    }

    public final String getNumber() {
      return this.number;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (other instanceof Policy) {
          Policy that = (Policy)other;
          if (kb.l_2.a(this.id, that.id) && kb.l_2.a(this.number, that.number)) {
            return true;
          }
        }

        return false;
      }
    }

    public String toString() {
      return "Policy(id=" + this.id + ", number=" + this.number + ")";
    }

    public int hashCode() {
      // Unlike the classes above, no null guards are used here. For example, id "a" and number "b"
      // give 97 * 31 + 98 = 3105.
      int idHash = this.id.hashCode();
      return idHash * 31 + this.number.hashCode();
    }
  }
}
