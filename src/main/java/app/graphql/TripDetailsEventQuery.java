/*
 * Models a GraphQL query that fetches one trip of the current user's driver by trip id, with
 * nested value classes for each level of the response. A caller builds it with a trip id. The
 * surrounding client then uses serializeVariables to write that id as the $id variable, document()
 * for the query text, rootField() for the selection tree, and adapter() to turn the response into
 * a Data object. Data holds CurrentUser, which holds Driver2, then Trip2, which branches into
 * Route, StartPoint, StopPoint and Points. Points holds a list of Entity, each carrying an
 * EntityLocation with an optional LocationAddress. The nested classes only hold values, with
 * field-by-field equals, hashCode and toString.
 */
package app.graphql;

import app.adapter.IdInputAdapter2;
import app.adapter.ProfileQueryAdapter;
import app.graphql2.CurrentUserTripQuery;
import app.schema.PointTypeEnum;
import app.schema.Types;
import com.obromex.drivewise.fragment.AddressFragment;
import com.obromex.drivewise.fragment.LocationFragment;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import p1.Adapter;
import p1.Adapters;
import p1.CompiledField;
import p1.CustomScalarAdapters;
import p1.Query;
import t1.JsonWriter;

public final class TripDetailsEventQuery implements Query<TripDetailsEventQuery.Data> {
  /**
   * Single shared holder of the query text; document() on every instance delegates here, so all
   * instances return the same string whatever their id.
   */
  public static final Companion Companion = new Companion(null);

  /**
   * Trip id sent as the $id variable; it is the only state of the query object, so it alone
   * decides equality and hashing.
   */
  private final String id;

  /**
   * The id is passed with its parameter name to kb.l_2.e before it is stored. The same call
   * appears in the nested classes before each field that hashCode later uses without a null test.
   */
  public TripDetailsEventQuery(String id) {
    kb.l_2.e(id, "id");
    this.id=id;
  }

  /**
   * Writing the variables is handed entirely to IdInputAdapter2. It receives the whole query
   * object rather than the bare id, so whatever it writes must line up with the $id variable
   * declared in the document text.
   */
  @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws
        IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        IdInputAdapter2.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

  /**
   * The root is named "data" and typed by Types.Companion.getType(). Its selections come from
   * CurrentUserTripQuery rather than from this class, so a change to the document text needs a
   * matching change in those selections.
   */
  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder("data", Types.Companion.getType())
      .e(CurrentUserTripQuery.INSTANCE.getRootSelections())
      .c();
  }

  /**
   * Response parsing uses ProfileQueryAdapter wrapped by Adapters.d. It must produce Data objects
   * whose nesting follows the field order requested in the document.
   */
  @Override
    public Adapter<Data> adapter() {
        return Adapters.d(ProfileQueryAdapter.INSTANCE, false, 1, null);
    }

  @Override
    public String document() {
        return Companion.document();
    }

  public final String getId() {
        return id;
    }

  /**
   * Two queries are equal exactly when their trip ids match, which agrees with hashCode being the
   * id's hash.
   */
  @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TripDetailsEventQuery)) return false;

        TripDetailsEventQuery that = (TripDetailsEventQuery) other;
        if (!kb.l_2.a(id, that.id)) return false;
        return true;
    }

  @Override
  public int hashCode() {
    // No null test here, because the constructor already ran the id through kb.l_2.e before
    // storing it.
    return id.hashCode();
  }

  /**
   * Returns a fixed operation identifier written into the code. It is not computed from
   * document(), so editing the query text leaves this value as it is.
   */
  @Override
  public String id() {
    return "31d4293d500fca36cbfb3ab575bda5c06956fae30447b6edae5931cdf7f77417";
  }

  /**
   * Matches the operation name that follows the "query" keyword in the document text.
   */
  @Override
  public String name() {
    return "TripDetailsEventQuery";
  }

  @Override
  public String toString() {
    return "TripDetailsEventQuery(id=" + id + ")";
  }

  /**
   * Top of the parsed response; currentUser may be null, in which case hashCode is 0 and toString
   * prints "currentUser=null".
   */
  public static final class Data implements Query.Data {
    private final CurrentUser currentUser;

    public Data(CurrentUser currentUser) {
      this.currentUser=currentUser;
    }

    public final CurrentUser getCurrentUser() {
            return currentUser;
        }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Data)) return false;

      Data that = (Data) other;
      if (!kb.l_2.a(currentUser, that.currentUser)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      CurrentUser value = currentUser;
      return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
      return "Data(currentUser=" + currentUser + ")";
    }
  }

  /**
   * Holds only the query text. The two-step constructor lets the outer class create its single
   * instance through the marker overload.
   */
  public static final class Companion {
    private Companion() {}

    // Overload taking Kotlin's default-constructor marker
    public Companion(kb.g_2 marker) {
      this();
    }

    /**
     * The whole operation as one string, followed by the two fragment definitions it spreads. $id
     * is declared ID!, so a value is required, and it feeds trip(id:). Points are requested with
     * perPage 1000 and only entities are selected, so no paging fields are read. The selection
     * order here matches the fields of the nested classes below.
     */
    public final String document() {
            return "query TripDetailsEventQuery($id: ID!) { currentUser { id driver { id suspended trip(id: $id) { id startTime route { id main speedLimitIndex { startIndex stopIndex style } } startPoint { id location { __typename ...LocationFragment } } stopPoint { id location { __typename ...LocationFragment } } points(pagination: { perPage: 1000 } ) { entities { id timestamp type events location { __typename ...LocationFragment address { __typename ...AddressFragment } } roadSpeedLimit speedLimit eventsStats } } } } } }  fragment LocationFragment on Location { latitude longitude }  fragment AddressFragment on Address { city country countryCode fullAddress houseNumber postalCode state stateCode street }";
        }
  }

  /**
   * Both fields may be null; equals and hashCode treat null as a distinct value, and a null field
   * hashes as 0.
   */
  public static final class CurrentUser {
    private final String id;
    private final Driver2 driver;

    public CurrentUser(String id, Driver2 driver) {
      this.id=id;
      this.driver=driver;
    }

    public final Driver2 getDriver() {
            return driver;
        }

    public final String getId() {
            return id;
        }

    @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CurrentUser)) return false;

            CurrentUser that = (CurrentUser) other;
            if (!kb.l_2.a(id, that.id)) return false;
            if (!kb.l_2.a(driver, that.driver)) return false;
            return true;
        }

    /**
     * The id hash is multiplied by 31 and the driver hash is added. For example, id hash 7 with a
     * null driver gives 7*31+0 = 217. Int overflow simply wraps.
     */
    @Override
    public int hashCode() {
            String value$iv = id;
            int result$iv = (value$iv == null ? 0 : value$iv.hashCode()) * 31;
            Driver2 value$iv2 = driver;
            return result$iv + (value$iv2 == null ? 0 : value$iv2.hashCode());
        }

    @Override
        public String toString() {
            return "CurrentUser(id=" + id + ", driver=" + driver + ")";
        }
  }

  /**
   * The id goes through kb.l_2.e and is hashed without a null test. Suspended is a primitive with
   * no null state, and trip may be null.
   */
  public static final class Driver2 {
    private final String id;
    private final boolean suspended;
    private final Trip2 trip;

    public Driver2(String id, boolean suspended, Trip2 trip) {
      kb.l_2.e(id, "id");
      this.id=id;
      this.suspended=suspended;
      this.trip=trip;
    }

    public final String getId() {
            return id;
        }

    public final boolean isSuspended() {
      return suspended;
    }

  public final Trip2 getTrip() {
      return trip;
        }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Driver2)) return false;

      Driver2 that = (Driver2) other;
      if (!kb.l_2.a(id, that.id)) return false;
      if (suspended != that.suspended) return false;
      if (!kb.l_2.a(trip, that.trip)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Suspended adds 1 or 0 instead of Boolean.hashCode. For example, with an id of "a" (hash
      // 97), suspended true and a null trip: 97*31 = 3007, plus 1 gives 3008, times 31 gives
      // 93248, plus 0 for the trip gives 93248.
      int result = id.hashCode() * 31;
      result = (result + (suspended ? 1 : 0)) * 31;
      Trip2 value$iv = trip;
      return result + (value$iv == null ? 0 : value$iv.hashCode());
    }

    @Override
    public String toString() {
      // The labels follow the GraphQL field names rather than the class names, so this prints
      // "Driver(" and not "Driver2(".
      return "Driver(id=" + id + ", suspended=" + suspended + ", trip=" + trip + ")";
    }
  }

  /**
   * One trip. Each field may be null and is compared in declaration order, which mirrors the trip
   * selection in the document.
   */
  public static final class Trip2 {
    private final String id;
    private final Date startTime;
    private final Route route;
    private final StartPoint startPoint;
    private final StopPoint stopPoint;
    private final Points points;

  public Trip2(String id, Date startTime, Route route, StartPoint startPoint, StopPoint stopPoint,
        Points points) {
        this.id=id;
        this.startTime=startTime;
        this.route=route;
        this.startPoint=startPoint;
        this.stopPoint=stopPoint;
        this.points=points;
    }

  public final String getId() {
            return id;
        }

    public final Points getPoints() {
      return points;
    }

    public final Route getRoute() {
      return route;
        }

  public final StartPoint getStartPoint() {
      return startPoint;
        }

  public final Date getStartTime() {
      return startTime;
        }

  public final StopPoint getStopPoint() {
      return stopPoint;
        }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Trip2)) return false;

      Trip2 that = (Trip2) other;
      if (!kb.l_2.a(id, that.id)) return false;
      if (!kb.l_2.a(startTime, that.startTime)) return false;
      if (!kb.l_2.a(route, that.route)) return false;
      if (!kb.l_2.a(startPoint, that.startPoint)) return false;
      if (!kb.l_2.a(stopPoint, that.stopPoint)) return false;
      if (!kb.l_2.a(points, that.points)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Each field's hash is folded in with the same multiply-by-31-then-add step, using 0 for
      // null. Reordering the fields therefore changes every hash value but not equality.
      String value$iv = id;
      int result$iv = value$iv == null ? 0 : value$iv.hashCode();
      result$iv *= 31;
      Date value$iv2 = startTime;
      result$iv += value$iv2 == null ? 0 : value$iv2.hashCode();
      result$iv *= 31;
      Route value$iv3 = route;
      result$iv += value$iv3 == null ? 0 : value$iv3.hashCode();
      result$iv *= 31;
      StartPoint value$iv4 = startPoint;
      result$iv += value$iv4 == null ? 0 : value$iv4.hashCode();
      result$iv *= 31;
      StopPoint value$iv5 = stopPoint;
      result$iv += value$iv5 == null ? 0 : value$iv5.hashCode();
      result$iv *= 31;
      Points value$iv6 = points;
      return result$iv + (value$iv6 == null ? 0 : value$iv6.hashCode());
    }

  @Override
  public String toString() {
      return "Trip(id=" + id + ", startTime=" + startTime + ", route=" + route + ", startPoint=" + startPoint + ", stopPoint=" + stopPoint + ", points=" + points + ")";
        }
  }

  /**
   * Route of the trip, holding a string main value and a list of SpeedLimitIndex entries. Each of
   * the three may be null.
   */
  public static final class Route {
    private final String id;
    private final String main;
    private final List<SpeedLimitIndex> speedLimitIndex;

    public Route(String id, String main, List<SpeedLimitIndex> speedLimitIndex) {
      this.id=id;
      this.main=main;
      this.speedLimitIndex=speedLimitIndex;
    }

  public final String getId() {
      return id;
        }

  public final String getMain() {
      return main;
        }

    /**
     * Returns the stored list itself, so callers see the same list object the response produced.
     */
    public final List<SpeedLimitIndex> getSpeedLimitIndex() {
      return speedLimitIndex;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Route)) return false;

      Route that = (Route) other;
      if (!kb.l_2.a(id, that.id)) return false;
      if (!kb.l_2.a(main, that.main)) return false;
      if (!kb.l_2.a(speedLimitIndex, that.speedLimitIndex)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      String value$iv = id;
      int result$iv = value$iv == null ? 0 : value$iv.hashCode();
      result$iv *= 31;
      String value$iv2 = main;
      result$iv += value$iv2 == null ? 0 : value$iv2.hashCode();
      result$iv *= 31;
      List<SpeedLimitIndex> value$iv3 = speedLimitIndex;
      // List.hashCode depends on each element and its order, so two routes with the same entries
      // in a different order hash differently.
      return result$iv + (value$iv3 == null ? 0 : value$iv3.hashCode());
    }

  @Override
  public String toString() {
      return "Route(id=" + id + ", main=" + main + ", speedLimitIndex=" + speedLimitIndex + ")";
        }
  }

  /**
   * Boxed Integer bounds and a style string, each of which may be null; no check relates
   * startIndex to stopIndex.
   */
  public static final class SpeedLimitIndex {
    private final Integer startIndex;
    private final Integer stopIndex;
    private final String style;

    public SpeedLimitIndex(Integer startIndex, Integer stopIndex, String style) {
      this.startIndex=startIndex;
      this.stopIndex=stopIndex;
      this.style=style;
    }

  public final Integer getStartIndex() {
      return startIndex;
        }

    public final Integer getStopIndex() {
      return stopIndex;
    }

    public final String getStyle() {
      return style;
        }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SpeedLimitIndex)) return false;

      SpeedLimitIndex that = (SpeedLimitIndex) other;
      if (!kb.l_2.a(startIndex, that.startIndex)) return false;
      if (!kb.l_2.a(stopIndex, that.stopIndex)) return false;
      if (!kb.l_2.a(style, that.style)) return false;
      return true;
    }

    /**
     * Worked case: startIndex 2, stopIndex 5 and style null give 2, then 2*31 = 62, plus 5 gives
     * 67, times 31 gives 2077, plus 0 for the style gives 2077.
     */
    @Override
    public int hashCode() {
      Integer value$iv = startIndex;
      int result$iv = value$iv == null ? 0 : value$iv.hashCode();
      result$iv *= 31;
      Integer value$iv2 = stopIndex;
      result$iv += value$iv2 == null ? 0 : value$iv2.hashCode();
      result$iv *= 31;
      String value$iv3 = style;
      return result$iv + (value$iv3 == null ? 0 : value$iv3.hashCode());
    }

  @Override
  public String toString() {
      return "SpeedLimitIndex(startIndex=" + startIndex + ", stopIndex=" + stopIndex + ", style=" + style + ")";
        }
  }

  /**
   * First point of the trip, with an id and a location; both may be null.
   */
  public static final class StartPoint {
    private final String id;
    private final StartPointLocation location;

    public StartPoint(String id, StartPointLocation location) {
      this.id=id;
      this.location=location;
    }

  public final String getId() {
            return id;
        }

    public final StartPointLocation getLocation() {
      return location;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof StartPoint)) return false;

      StartPoint that = (StartPoint) other;
      if (!kb.l_2.a(id, that.id)) return false;
      if (!kb.l_2.a(location, that.location)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      String value$iv = id;
      int result$iv = value$iv == null ? 0 : value$iv.hashCode();
      result$iv *= 31;
      StartPointLocation value$iv2 = location;
      return result$iv + (value$iv2 == null ? 0 : value$iv2.hashCode());
    }

  @Override
  public String toString() {
      return "StartPoint(id=" + id + ", location=" + location + ")";
        }
  }

  /**
   * Location of the start point. The __typename value and the spread LocationFragment are both
   * passed to kb.l_2.e and later hashed without null tests.
   */
  public static final class StartPointLocation {
    private final String typename;
    private final LocationFragment locationFragment;

    public StartPointLocation(String typename, LocationFragment locationFragment) {
      kb.l_2.e(typename, "__typename");
      kb.l_2.e(locationFragment, "locationFragment");
      this.typename=typename;
      this.locationFragment=locationFragment;
    }

  public final LocationFragment getLocationFragment() {
            return locationFragment;
        }

    public final String getTypename() {
      return typename;
        }

    @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof StartPointLocation)) return false;

            StartPointLocation that = (StartPointLocation) other;
            if (!kb.l_2.a(typename, that.typename)) return false;
            if (!kb.l_2.a(locationFragment, that.locationFragment)) return false;
            return true;
        }

    @Override
        public int hashCode() {
            // Computed as typename hash times 31 plus the fragment hash. For example, hashes 4 and
            // 9 give 4*31+9 = 133.
            return typename.hashCode() * 31 + locationFragment.hashCode();
        }

  @Override
  public String toString() {
      return "Location(__typename=" + typename + ", locationFragment=" + locationFragment + ")";
        }
  }

  /**
   * Same shape as StartPoint but a separate class. Because equals tests instanceof on its own
   * type, a StartPoint never equals a StopPoint with identical fields.
   */
  public static final class StopPoint {
    private final String id;
    private final StopPointLocation location;

    public StopPoint(String id, StopPointLocation location) {
      this.id=id;
      this.location=location;
    }

  public final String getId() {
            return id;
        }

    public final StopPointLocation getLocation() {
      return location;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof StopPoint)) return false;

      StopPoint that = (StopPoint) other;
      if (!kb.l_2.a(id, that.id)) return false;
      if (!kb.l_2.a(location, that.location)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      String value$iv = id;
      int result$iv = value$iv == null ? 0 : value$iv.hashCode();
      result$iv *= 31;
      StopPointLocation value$iv2 = location;
      return result$iv + (value$iv2 == null ? 0 : value$iv2.hashCode());
    }

  @Override
  public String toString() {
      return "StopPoint(id=" + id + ", location=" + location + ")";
        }
  }

  /**
   * Same layout and rules as StartPointLocation; only the class and the toString label
   * ("Location1") differ.
   */
  public static final class StopPointLocation {
    private final String typename;
    private final LocationFragment locationFragment;

    public StopPointLocation(String typename, LocationFragment locationFragment) {
      kb.l_2.e(typename, "__typename");
      kb.l_2.e(locationFragment, "locationFragment");
      this.typename=typename;
      this.locationFragment=locationFragment;
    }

  public final LocationFragment getLocationFragment() {
            return locationFragment;
        }

    public final String getTypename() {
      return typename;
        }

    @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof StopPointLocation)) return false;

            StopPointLocation that = (StopPointLocation) other;
            if (!kb.l_2.a(typename, that.typename)) return false;
            if (!kb.l_2.a(locationFragment, that.locationFragment)) return false;
            return true;
        }

    @Override
        public int hashCode() {
            return typename.hashCode() * 31 + locationFragment.hashCode();
        }

  @Override
  public String toString() {
      return "Location1(__typename=" + typename + ", locationFragment=" + locationFragment + ")";
        }
  }

  /**
   * Wrapper for the page of points requested in the document; entities may be null, which hashes
   * as 0.
   */
  public static final class Points {
    private final List<Entity> entities;

    public Points(List<Entity> entities) {
      this.entities=entities;
    }

    public final List<Entity> getEntities() {
      return entities;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Points)) return false;

      Points that = (Points) other;
      if (!kb.l_2.a(entities, that.entities)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      List<Entity> value$iv = entities;
      return value$iv == null ? 0 : value$iv.hashCode();
    }

    @Override
    public String toString() {
      return "Points(entities=" + entities + ")";
    }
  }

  /**
   * One recorded point of the trip: time, point type, event names, location, two speed-limit
   * doubles and eventsStats. Any field may be null.
   */
  public static final class Entity {
    private final String id;
    private final Date timestamp;
    private final PointTypeEnum type;
    private final List<String> events;
    private final EntityLocation location;
    private final Double roadSpeedLimit;
    private final Double speedLimit;
    /**
     * Kept as a plain Object, so equality and hashing for this field fall to whatever value the
     * adapter stored in it.
     */
    private final Object eventsStats;

    public Entity(String id, Date timestamp, PointTypeEnum type, List<String> events,
        EntityLocation location, Double roadSpeedLimit, Double speedLimit, Object eventsStats) {
        this.id=id;
        this.timestamp=timestamp;
        this.type=type;
        this.events=events;
        this.location=location;
        this.roadSpeedLimit=roadSpeedLimit;
        this.speedLimit=speedLimit;
        this.eventsStats=eventsStats;
    }

    public final List<String> getEvents() {
      return events;
    }

  public final Object getEventsStats() {
            return eventsStats;
        }

  public final String getId() {
            return id;
        }

    public final EntityLocation getLocation() {
      return location;
    }

  public final Double getRoadSpeedLimit() {
            return roadSpeedLimit;
        }

    public final Double getSpeedLimit() {
      return speedLimit;
        }

  public final Date getTimestamp() {
            return timestamp;
        }

  public final PointTypeEnum getType() {
            return type;
        }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Entity)) return false;

      Entity that = (Entity) other;
      if (!kb.l_2.a(id, that.id)) return false;
      if (!kb.l_2.a(timestamp, that.timestamp)) return false;
      // Enum constants are single instances, so comparing with != is enough, and two nulls count
      // as equal here.
      if (type != that.type) return false;
      if (!kb.l_2.a(events, that.events)) return false;
      if (!kb.l_2.a(location, that.location)) return false;
      if (!kb.l_2.a(roadSpeedLimit, that.roadSpeedLimit)) return false;
      if (!kb.l_2.a(speedLimit, that.speedLimit)) return false;
      if (!kb.l_2.a(eventsStats, that.eventsStats)) return false;
      return true;
    }

    /**
     * Eight fields are folded in declaration order, each multiplied along by 31, with 0 for null;
     * int overflow wraps silently.
     */
    @Override
    public int hashCode() {
      String value$iv = id;
      int result$iv = value$iv == null ? 0 : value$iv.hashCode();
      result$iv *= 31;
      Date value$iv2 = timestamp;
      result$iv += value$iv2 == null ? 0 : value$iv2.hashCode();
      result$iv *= 31;
      PointTypeEnum value$iv3 = type;
      result$iv += value$iv3 == null ? 0 : value$iv3.hashCode();
      result$iv *= 31;
      List<String> value$iv4 = events;
      result$iv += value$iv4 == null ? 0 : value$iv4.hashCode();
      result$iv *= 31;
      EntityLocation value$iv5 = location;
      result$iv += value$iv5 == null ? 0 : value$iv5.hashCode();
      result$iv *= 31;
      Double value$iv6 = roadSpeedLimit;
      result$iv += value$iv6 == null ? 0 : value$iv6.hashCode();
      result$iv *= 31;
      Double value$iv7 = speedLimit;
      result$iv += value$iv7 == null ? 0 : value$iv7.hashCode();
      result$iv *= 31;
      Object value$iv8 = eventsStats;
      return result$iv + (value$iv8 == null ? 0 : value$iv8.hashCode());
    }

  @Override
  public String toString() {
      return "Entity(id=" + id + ", timestamp=" + timestamp + ", type=" + type + ", events=" + events + ", location=" + location + ", roadSpeedLimit=" + roadSpeedLimit + ", speedLimit=" + speedLimit + ", eventsStats=" + eventsStats + ")";
        }
  }

  /**
   * Location of one point. The __typename and LocationFragment values are checked through kb.l_2.e
   * at construction, while address is optional and may be null.
   */
  public static final class EntityLocation {
    private final String typename;
    private final LocationAddress address;
    private final LocationFragment locationFragment;

    public EntityLocation(String typename, LocationAddress address,
        LocationFragment locationFragment) {
            kb.l_2.e(typename, "__typename");
            kb.l_2.e(locationFragment, "locationFragment");
            this.typename=typename;
            this.address=address;
            this.locationFragment=locationFragment;
    }

    public final LocationAddress getAddress() {
      return address;
        }

    public final LocationFragment getLocationFragment() {
      return locationFragment;
    }

    public final String getTypename() {
      return typename;
        }

    @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof EntityLocation)) return false;

            EntityLocation that = (EntityLocation) other;
            if (!kb.l_2.a(typename, that.typename)) return false;
            if (!kb.l_2.a(address, that.address)) return false;
            if (!kb.l_2.a(locationFragment, that.locationFragment)) return false;
            return true;
        }

    @Override
    public int hashCode() {
            // Computed as ((typename hash * 31) + address hash or 0) * 31 + fragment hash. For
            // example, hashes 2, null and 3 give (62+0)*31+3 = 1925.
            int result = typename.hashCode() * 31;
            LocationAddress value$iv = address;
            return (result + (value$iv == null ? 0 : value$iv.hashCode())) * 31 + locationFragment.hashCode();
    }

  @Override
  public String toString() {
      return "Location2(__typename=" + typename + ", address=" + address + ", locationFragment=" + locationFragment + ")";
        }
  }

  /**
   * Address nested inside an entity's location, built from the spread AddressFragment; both values
   * go through kb.l_2.e and are hashed without null tests.
   */
  public static final class LocationAddress {
    private final String typename;
    private final AddressFragment addressFragment;

    public LocationAddress(String typename, AddressFragment addressFragment) {
            kb.l_2.e(typename, "__typename");
            kb.l_2.e(addressFragment, "addressFragment");
            this.typename=typename;
            this.addressFragment=addressFragment;
    }

    public final AddressFragment getAddressFragment() {
      return addressFragment;
        }

  public final String getTypename() {
            return typename;
        }

    @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof LocationAddress)) return false;

            LocationAddress that = (LocationAddress) other;
            if (!kb.l_2.a(typename, that.typename)) return false;
            if (!kb.l_2.a(addressFragment, that.addressFragment)) return false;
            return true;
        }

    @Override
        public int hashCode() {
            // Combined as typename hash times 31 plus the fragment hash, following the same scheme
            // as the other location classes.
            return typename.hashCode() * 31 + addressFragment.hashCode();
        }

    @Override
    public String toString() {
      return "Address(__typename=" + typename + ", addressFragment=" + addressFragment + ")";
    }
  }
}
