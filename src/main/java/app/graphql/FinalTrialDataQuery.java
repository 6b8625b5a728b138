/*
 * Describes one GraphQL query that fetches the current user's id, the driver, the primary
 * vehicle's discount estimate and a page of trips with their driving metrics, and holds the typed
 * result tree for that query. The outer object carries the two optional paging variables. b hands
 * the query to PaginationInputAdapter2 for writing, c and a supply the selection description and
 * the result adapter, and d, id and name give the text, the fixed id and the operation name. The
 * response maps to nested immutable holders: Data leads to CurrentUser, then to Driver2, which
 * branches into PrimaryVehicle then XgScoring, and into Trips then a list of Entity. Each holder
 * has field-wise equals, hashCode and toString.
 */
package app.graphql;

import app.adapter.CurrentUserDataAdapter3;

import app.graphql2.CurrentUserSelection;

import app.schema.Types;

import java.io.IOException;
import java.util.List;

import kb.g_2;
import kb.l_2;

import p1.k_2;
import p1.o0_2;

public final class FinalTrialDataQuery implements o0_2<FinalTrialDataQuery.Data> {

  /**
   * Shared holder of the query text. d reads from it, so every instance returns the same string
   * whatever its page and perPage; those values travel only as variables.
   */
  public static final FinalTrialDataQuery.Query QUERY = new FinalTrialDataQuery.Query(null);

  /**
   * Both paging values may be null, which matches the nullable Int declarations of $page and
   * $perPage in the query text. The constructor stores them without any checks.
   */
  private final Integer page;

  private final Integer perPage;

  public FinalTrialDataQuery(Integer page, Integer perPage) {
    this.page = page;
    this.perPage = perPage;
  }

  /**
   * Writes this query's variables by passing the writer, the scalar adapters and this instance to
   * PaginationInputAdapter2.INSTANCE. Both arguments go through l_2.e before delegation, and a
   * write failure surfaces as IOException.
   */
  @Override
  public void b(t1.g_2 writer, p1.t_2 customScalarAdapters)
      throws IOException {
    l_2.e(writer, "writer");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    app.adapter.PaginationInputAdapter2.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  /**
   * Builds a k_2 named data, of the type from Types.Companion, filled with CurrentUserSelection's
   * fields. The field list comes from CurrentUserSelection rather than from the text held in
   * Query.
   */
  @Override
  public k_2 c() {
    return (new k_2.a_2(
        "data", Types.Companion.getType()))
        .e(CurrentUserSelection.INSTANCE.getFields()).c();
  }

  /**
   * Returns a b_2 for Data, built by p1.d_2.d around CurrentUserDataAdapter3.instance with the
   * fixed arguments false, 1 and null.
   */
  @Override
  public p1.b_2<FinalTrialDataQuery.Data> a() {
    return p1.d_2.d(CurrentUserDataAdapter3.instance, false, 1, null);
  }

  @Override
  public String d() {
    return QUERY.getQuery();
  }

  /**
   * Constant identifier, the same for every instance whatever the paging values. Editing the text
   * in Query leaves this string unchanged.
   */
  @Override
  public String id() {
    return "b11b83affce2d12f671331287b1f9f8abd9587b5afbb725e0774aa5a165584e9";
  }

  @Override
  public String name() {
    return "FinalTrialDataQuery";
  }

  public final Integer getPage() {
    return page;
  }

  public final Integer getPerPage() {
    return perPage;
  }

  /**
   * Equal only to another FinalTrialDataQuery whose page and perPage each match under l_2.a, with
   * page checked first. The class is final, so no subclass instance can reach the cast.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof FinalTrialDataQuery)) {
      return false;
    } else {
      FinalTrialDataQuery that = (FinalTrialDataQuery) other;
      if (!l_2.a(page, that.page)) {
        return false;
      } else if (!l_2.a(perPage, that.perPage)) {
        return false;
      } else {
        return true;
      }
    }
  }

  /**
   * A null field hashes as 0 and an Integer hashes to its own value, and the two are combined as
   * page * 31 + perPage. For page 2 and perPage 20 the result is 2 * 31 + 20 = 82; for a null page
   * and perPage 20 it is 20.
   */
  @Override
  public int hashCode() {
    Integer value = page;
    int perPageHash = 0;
    int pageHash;
    if (value == null) {
      pageHash = 0;
    } else {
      pageHash = value.hashCode();
    }

    value = perPage;
    if (value != null) {
      perPageHash = value.hashCode();
    }

    return pageHash * 31 + perPageHash;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("FinalTrialDataQuery(page=");
    builder.append(page);
    builder.append(", perPage=");
    builder.append(perPage);
    builder.append(")");
    return builder.toString();
  }

  /**
   * Root of the parsed response. currentUser may be null, and hashCode then returns 0.
   */
  public static final class Data implements o0_2.a_2 {

    private final FinalTrialDataQuery.CurrentUser currentUser;

    public Data(FinalTrialDataQuery.CurrentUser currentUser) {
      this.currentUser = currentUser;
    }

    public final FinalTrialDataQuery.CurrentUser getCurrentUser() {
      return currentUser;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Data)) {
        return false;
      } else {
        FinalTrialDataQuery.Data that = (FinalTrialDataQuery.Data) other;
        return l_2.a(currentUser, that.currentUser);
      }
    }

    @Override
    public int hashCode() {
      FinalTrialDataQuery.CurrentUser value = currentUser;
      int hash;
      if (value == null) {
        hash = 0;
      } else {
        hash = value.hashCode();
      }

      return hash;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Data(currentUser=");
      builder.append(currentUser);
      builder.append(")");
      return builder.toString();
    }
  }

  /**
   * Holds the operation text. QUERY builds the single shared instance through the public
   * constructor with a null marker, and that constructor only delegates to the private one.
   */
  public static final class Query {

    private Query() {
    }

    public Query(g_2 marker) {
      this();
    }

    /**
     * Asks for trips filtered to the four statuses IMPOSSIBLE, NORMAL, SHORT and UNUSUAL and paged
     * by $page and $perPage. Each entity field named here has a matching nullable field in Entity.
     */
    public final String getQuery() {
      return "query FinalTrialDataQuery($page: Int, $perPage: Int) { currentUser { id driver { id primaryVehicle { xgScoring { discountEstimate } } trips(pagination: { page: $page perPage: $perPage } , status: [IMPOSSIBLE,NORMAL,SHORT,UNUSUAL]) { entities { id speedingDistance harshBrakingCount distance duration phoneUsageCount callUsageCount } } } } }";
    }
  }

  /**
   * Both id and driver may be null. hashCode treats a null as 0 and combines the two as id * 31 +
   * driver.
   */
  public static final class CurrentUser {

    private final String id;

    private final FinalTrialDataQuery.Driver2 driver;

    public CurrentUser(String id, FinalTrialDataQuery.Driver2 driver) {
      this.id = id;
      this.driver = driver;
    }

    public final FinalTrialDataQuery.Driver2 getDriver() {
      return driver;
    }

    public final String getId() {
      return id;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof CurrentUser)) {
        return false;
      } else {
        FinalTrialDataQuery.CurrentUser that = (FinalTrialDataQuery.CurrentUser) other;
        if (!l_2.a(id, that.id)) {
          return false;
        } else if (!l_2.a(driver, that.driver)) {
          return false;
        } else {
          return true;
        }
      }
    }

    @Override
    public int hashCode() {
      String idValue = id;
      int driverHash = 0;
      int idHash;
      if (idValue == null) {
        idHash = 0;
      } else {
        idHash = idValue.hashCode();
      }

      FinalTrialDataQuery.Driver2 driverValue = driver;
      if (driverValue != null) {
        driverHash = driverValue.hashCode();
      }

      return idHash * 31 + driverHash;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CurrentUser(id=");
      builder.append(id);
      builder.append(", driver=");
      builder.append(driver);
      builder.append(")");
      return builder.toString();
    }
  }

  /**
   * toString prints this type as Driver, the name the query text uses. The constructor passes id
   * to l_2.e, while primaryVehicle and trips may be null.
   */
  public static final class Driver2 {

    private final String id;

    private final FinalTrialDataQuery.PrimaryVehicle primaryVehicle;

    private final FinalTrialDataQuery.Trips trips;

    public Driver2(
        String id,
        FinalTrialDataQuery.PrimaryVehicle primaryVehicle,
        FinalTrialDataQuery.Trips trips
    ) {
      l_2.e(id, "id");
      this.id = id;
      this.primaryVehicle = primaryVehicle;
      this.trips = trips;
    }

    public final String getId() {
      return id;
    }

    public final FinalTrialDataQuery.PrimaryVehicle getPrimaryVehicle() {
      return primaryVehicle;
    }

    public final FinalTrialDataQuery.Trips getTrips() {
      return trips;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Driver2)) {
        return false;
      } else {
        FinalTrialDataQuery.Driver2 that = (FinalTrialDataQuery.Driver2) other;
        if (!l_2.a(id, that.id)) {
          return false;
        } else if (!l_2.a(primaryVehicle, that.primaryVehicle)) {
          return false;
        } else if (!l_2.a(trips, that.trips)) {
          return false;
        } else {
          return true;
        }
      }
    }

    @Override
    public int hashCode() {
      // id is hashed directly with no null branch, unlike the other two fields, which fall back to
      // 0.
      int idHash = id.hashCode();
      FinalTrialDataQuery.PrimaryVehicle vehicleValue = primaryVehicle;
      int tripsHash = 0;
      int vehicleHash;
      if (vehicleValue == null) {
        vehicleHash = 0;
      } else {
        vehicleHash = vehicleValue.hashCode();
      }

      FinalTrialDataQuery.Trips tripsValue = trips;
      if (tripsValue != null) {
        tripsHash = tripsValue.hashCode();
      }

      // Folds the three hashes left to right with multiplier 31. For id "a" (hash 97) with both
      // other fields null: (97 * 31 + 0) * 31 + 0 = 93217.
      return ((idHash * 31 + vehicleHash) * 31 + tripsHash);
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Driver(id=");
      builder.append(id);
      builder.append(", primaryVehicle=");
      builder.append(primaryVehicle);
      builder.append(", trips=");
      builder.append(trips);
      builder.append(")");
      return builder.toString();
    }
  }

  /**
   * Wraps only the scoring selection of the vehicle. A null xgScoring hashes to 0 and prints as
   * null.
   */
  public static final class PrimaryVehicle {

    private final FinalTrialDataQuery.XgScoring xgScoring;

    public PrimaryVehicle(FinalTrialDataQuery.XgScoring xgScoring) {
      this.xgScoring = xgScoring;
    }

    public final FinalTrialDataQuery.XgScoring getXgScoring() {
      return xgScoring;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof PrimaryVehicle)) {
        return false;
      } else {
        FinalTrialDataQuery.PrimaryVehicle that = (FinalTrialDataQuery.PrimaryVehicle) other;
        return l_2.a(xgScoring, that.xgScoring);
      }
    }

    @Override
    public int hashCode() {
      FinalTrialDataQuery.XgScoring value = xgScoring;
      int hash;
      if (value == null) {
        hash = 0;
      } else {
        hash = value.hashCode();
      }

      return hash;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PrimaryVehicle(xgScoring=");
      builder.append(xgScoring);
      builder.append(")");
      return builder.toString();
    }
  }

  public static final class XgScoring {

    /**
     * Kept as the raw String from the response with no numeric parsing, so callers handle any
     * formatting of the estimate.
     */
    private final String discountEstimate;

    public XgScoring(String discountEstimate) {
      this.discountEstimate = discountEstimate;
    }

    public final String getDiscountEstimate() {
      return discountEstimate;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof XgScoring)) {
        return false;
      } else {
        FinalTrialDataQuery.XgScoring that = (FinalTrialDataQuery.XgScoring) other;
        return l_2.a(discountEstimate, that.discountEstimate);
      }
    }

    @Override
    public int hashCode() {
      String value = discountEstimate;
      int hash;
      if (value == null) {
        hash = 0;
      } else {
        hash = value.hashCode();
      }

      return hash;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("XgScoring(discountEstimate=");
      builder.append(discountEstimate);
      builder.append(")");
      return builder.toString();
    }
  }

  public static final class Trips {

    /**
     * The page of trips as delivered, possibly null, in which case it hashes to 0. List equality
     * and hashing go element by element in order, using each Entity's own equals and hashCode.
     */
    private final List<FinalTrialDataQuery.Entity> entities;

    public Trips(List<FinalTrialDataQuery.Entity> entities) {
      this.entities = entities;
    }

    public final List<FinalTrialDataQuery.Entity> getEntities() {
      return entities;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Trips)) {
        return false;
      } else {
        FinalTrialDataQuery.Trips that = (FinalTrialDataQuery.Trips) other;
        return l_2.a(entities, that.entities);
      }
    }

    @Override
    public int hashCode() {
      List<FinalTrialDataQuery.Entity> value = entities;
      int hash;
      if (value == null) {
        hash = 0;
      } else {
        hash = value.hashCode();
      }

      return hash;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Trips(entities=");
      builder.append(entities);
      builder.append(")");
      return builder.toString();
    }
  }

  /**
   * One trip's metrics. Every field is boxed and nullable, so a missing value stays distinct from
   * zero. The constructor stores the seven values in the order the query text lists them.
   */
  public static final class Entity {

    private final String id;

    private final Double speedingDistance;

    private final Integer harshBrakingCount;

    private final Double distance;

    private final Double duration;

    private final Integer phoneUsageCount;

    private final Integer callUsageCount;

    public Entity(
        String id,
        Double speedingDistance,
        Integer harshBrakingCount,
        Double distance,
        Double duration,
        Integer phoneUsageCount,
        Integer callUsageCount
    ) {
      this.id = id;
      this.speedingDistance = speedingDistance;
      this.harshBrakingCount = harshBrakingCount;
      this.distance = distance;
      this.duration = duration;
      this.phoneUsageCount = phoneUsageCount;
      this.callUsageCount = callUsageCount;
    }

    public final Integer getCallUsageCount() {
      return callUsageCount;
    }

    public final Double getDistance() {
      return distance;
    }

    public final Double getDuration() {
      return duration;
    }

    public final Integer getHarshBrakingCount() {
      return harshBrakingCount;
    }

    public final String getId() {
      return id;
    }

    public final Integer getPhoneUsageCount() {
      return phoneUsageCount;
    }

    public final Double getSpeedingDistance() {
      return speedingDistance;
    }

    /**
     * Compares all seven fields pairwise with l_2.a in declaration order and returns false at the
     * first mismatch.
     */
    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Entity)) {
        return false;
      } else {
        FinalTrialDataQuery.Entity that = (FinalTrialDataQuery.Entity) other;
        if (!l_2.a(id, that.id)) {
          return false;
        } else if (!l_2.a(speedingDistance, that.speedingDistance)) {
          return false;
        } else if (!l_2.a(harshBrakingCount, that.harshBrakingCount)) {
          return false;
        } else if (!l_2.a(distance, that.distance)) {
          return false;
        } else if (!l_2.a(duration, that.duration)) {
          return false;
        } else if (!l_2.a(phoneUsageCount, that.phoneUsageCount)) {
          return false;
        } else if (!l_2.a(callUsageCount, that.callUsageCount)) {
          return false;
        } else {
          return true;
        }
      }
    }

    @Override
    public int hashCode() {
      String idValue = id;
      int callUsageHash = 0;
      int idHash;
      if (idValue == null) {
        idHash = 0;
      } else {
        idHash = idValue.hashCode();
      }

      Double doubleValue = speedingDistance;
      int speedingHash;
      if (doubleValue == null) {
        speedingHash = 0;
      } else {
        speedingHash = doubleValue.hashCode();
      }

      Integer intValue = harshBrakingCount;
      int harshBrakingHash;
      if (intValue == null) {
        harshBrakingHash = 0;
      } else {
        harshBrakingHash = intValue.hashCode();
      }

      doubleValue = distance;
      int distanceHash;
      if (doubleValue == null) {
        distanceHash = 0;
      } else {
        distanceHash = doubleValue.hashCode();
      }

      doubleValue = duration;
      int durationHash;
      if (doubleValue == null) {
        durationHash = 0;
      } else {
        durationHash = doubleValue.hashCode();
      }

      intValue = phoneUsageCount;
      int phoneUsageHash;
      if (intValue == null) {
        phoneUsageHash = 0;
      } else {
        phoneUsageHash = intValue.hashCode();
      }

      intValue = callUsageCount;
      if (intValue != null) {
        callUsageHash = intValue.hashCode();
      }

      // Each null field maps to 0, and the seven hashes fold in declaration order with multiplier
      // 31. Example: id and all Double fields null, harshBrakingCount 3, phoneUsageCount 0 and
      // callUsageCount 1. The running value is 3 after harshBrakingCount, then 93, 2883 and 89373,
      // and finally 89373 * 31 + 1 = 2770564.
      return ((((((idHash * 31 + speedingHash) * 31 + harshBrakingHash) * 31 + distanceHash) * 31
          + durationHash) * 31 + phoneUsageHash) * 31
          + callUsageHash);
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Entity(id=");
      builder.append(id);
      builder.append(", speedingDistance=");
      builder.append(speedingDistance);
      builder.append(", harshBrakingCount=");
      builder.append(harshBrakingCount);
      builder.append(", distance=");
      builder.append(distance);
      builder.append(", duration=");
      builder.append(duration);
      builder.append(", phoneUsageCount=");
      builder.append(phoneUsageCount);
      builder.append(", callUsageCount=");
      builder.append(callUsageCount);
      builder.append(")");
      return builder.toString();
    }
  }
}
