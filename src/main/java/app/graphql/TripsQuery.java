/*
 * Describes one paged GraphQL request for the signed-in user's driver trips, and the immutable
 * object tree its response is read into. A TripsQuery instance carries the four variables. Through
 * the Query interface, Apollo gets the variables from serializeVariables, the operation text and
 * identity from document(), id() and name(), the selection tree from rootField(), and the parser
 * for the JSON from adapter(). The response nests as Data, CurrentUser, Driver2 and Trips, and
 * Trips holds a Pagination and a list of Entity. Each Entity points to its decline reason,
 * category, stop point and stop place. TripsQuery and every response type keep final fields set
 * once in the constructor, and each compares and hashes all of its fields.
 */
package app.graphql;

import app.adapter.CurrentUserDataAdapter;
import app.adapter.FilterInputAdapter;
import app.fragments.PlaceFragment;
import app.graphql2.DriverTripsQuery;
import app.schema.TripFilter;
import app.schema.Types;
import com.obromex.drivewise.fragment.AddressFragment;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Immutable holder of the query variables. Two instances with the same page, perPage, languageId
 * and filter are equal and hash alike, so they stand for the same request in hash-based
 * collections.
 */
public final class TripsQuery implements Query<TripsQuery.Data> {
  /**
   * Single shared Companion instance; document() on every TripsQuery delegates to it, so the query
   * text is held once however many queries are built.
   */
  public static final Companion Companion = new Companion();

  /**
   * Value for $page, which the document declares as a nullable Int, so null is accepted.
   */
  private final Integer page;

  /**
   * Value for $perPage, also nullable; together with page it fills the pagination argument of the
   * trips field.
   */
  private final Integer perPage;

  /**
   * Value for the required $languageId String!. It picks the language of each decline reason's
   * translationLanguage text, and hashCode reads it without a null check, so it must not be null.
   */
  private final String languageId;

  /**
   * Optional value for $filter, passed to the trips field next to the status list that is fixed in
   * the document text.
   */
  private final TripFilter filter;

  /**
   * Stores the four values as given, with no validation; null page, perPage or filter is accepted,
   * and a null languageId is also accepted here but makes hashCode throw NullPointerException
   * later.
   */
  public TripsQuery(final Integer page, final Integer perPage, final String languageId,
      final TripFilter filter) {
    this.page = page;
    this.perPage = perPage;
    this.languageId = languageId;
    this.filter = filter;
  }

  /**
   * Writing the variables is left to FilterInputAdapter, which is handed this whole query object
   * along with the custom scalar adapters; any IOException from the writer propagates to the
   * caller.
   */
  @Override
  public void serializeVariables(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters)
      throws IOException {
    FilterInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  /**
   * Builds a root field named data, typed by Types.Companion, with its selections taken from
   * DriverTripsQuery.INSTANCE; a new CompiledField is built on every call.
   */
  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder("data", Types.Companion.getType()).selections(DriverTripsQuery.INSTANCE.getRootSelections()).build();
  }

  /**
   * Parsing is done by CurrentUserDataAdapter wrapped with Adapters.obj; the false argument leaves
   * the reader unbuffered.
   */
  @Override
  public Adapter<Data> adapter() {
    return Adapters.obj(CurrentUserDataAdapter.INSTANCE, false);
  }

  /**
   * Returns the shared text from Companion; the variable values are not part of it and travel
   * separately through serializeVariables.
   */
  @Override
  public String document() {
    return Companion.document();
  }

  public final TripFilter getFilter() {
    return this.filter;
  }

  public final String getLanguageId() {
    return this.languageId;
  }

  public final Integer getPage() {
    return this.page;
  }

  public final Integer getPerPage() {
    return this.perPage;
  }

  /**
   * Compares all four variables with Objects.equals, so two null pages count as equal while a null
   * filter differs from any non-null one; the instanceof check is enough because the class is
   * final.
   */
  @Override
  public boolean equals(final Object o) {
    if(this == o) return true;
    if(!(o instanceof TripsQuery)) return false;
    final TripsQuery other = (TripsQuery)o;
    if(!Objects.equals(this.page, other.page)) return false;

    if(!Objects.equals(this.perPage, other.perPage)) return false;

    if(!Objects.equals(this.languageId, other.languageId)) return false;

    if(!Objects.equals(this.filter, other.filter)) return false;

    return true;
  }

  /**
   * Uses the 31-multiplier scheme with 0 for null fields. Example: page 1, perPage 20, languageId
   * "en" (hash 3241), filter null gives 1*31=31, (31+20)*31=1581, (1581+3241)*31=149482, then +0
   * for the filter, so the result is 149482.
   */
  @Override
  public int hashCode() {
    final Integer pageValue = this.page;
    int result = (pageValue != null ? pageValue.hashCode() : 0) * 31;
    final Integer perPageValue = this.perPage;
    result = (result + (perPageValue != null ? perPageValue.hashCode() : 0)) * 31;
    final String languageIdValue = this.languageId;
    // languageId is dereferenced directly, in line with the non-null $languageId declaration; a
    // null value here throws NullPointerException.
    result = (result + languageIdValue.hashCode()) * 31;
    final TripFilter filterValue = this.filter;
    result = result + (filterValue != null ? filterValue.hashCode() : 0);
    return result;
  }

  /**
   * Fixed operation id reported for this query; it is the same for every instance and does not
   * depend on the variable values.
   */
  @Override
  public String id() {
    return "93ab39db78232f5ac5ae568dc52f171fbaffa6e7a83c29d0bdb75048e57f5fe5";
  }

  /**
   * Operation name, the same as the name after the query keyword in Companion.document().
   */
  @Override
  public String name() {
    return "TripsQuery";
  }

  /**
   * Prints all four variables, with a null one shown as the text null.
   */
  @Override
  public String toString() {
    return "TripsQuery(page=" + page + ", perPage=" + perPage + ", languageId=" + languageId + ", filter=" + filter + ")";
  }

  // Holds the GraphQL document sent for this query.
  public static final class Companion {
    /**
     * Private, so the only instance is the outer class's static Companion field; the enclosing
     * class can still call a nested class's private constructor.
     */
    private Companion() {
    }

    /**
     * The text selects currentUser, its driver, and one page of trips limited to statuses
     * IMPOSSIBLE, NORMAL, SHORT and UNUSUAL. That status list is written into the text, so no
     * variable can change it. The AddressFragment and placeFragment definitions are appended so
     * the two fragment spreads resolve. Each selected field has a matching member in the classes
     * below, so edits to the selections and to those classes go together.
     */
    public final String document() {
      return "query TripsQuery($page: Int, $perPage: Int, $languageId: String!, $filter: TripFilter) { currentUser { id driver { id suspended trips(pagination: { page: $page perPage: $perPage } , status: [IMPOSSIBLE,NORMAL,SHORT,UNUSUAL], filter: $filter) { pagination { totalPages totalEntries page perPage } entities { id distance duration harshAccelerationCount harshBrakingCount harshTurnCount monitorSpeedingCount speedingCount callUsageCount phoneUsageCount speedingDistance endTime declineTripReason { id translation: translation { text } translationLanguage: translation(languageId: $languageId) { text } } driverDeclined tripCategory { default id name } stopPoint { id location { address { __typename ...AddressFragment } } } stopPlace { __typename ...placeFragment } minimumMileageQualified } } } } }  fragment AddressFragment on Address { city country countryCode fullAddress houseNumber postalCode state stateCode street }  fragment placeFragment on Place { id name latitude longitude radius address }";
    }
  }

  /**
   * A stop point's address as returned, kept as __typename plus the AddressFragment spread;
   * toString prints it under the schema name Address.
   */
  public static final class Address2 {
    private final String __typename;

    private final AddressFragment addressFragment;

    public Address2(final String __typename, final AddressFragment addressFragment) {
      this.__typename = __typename;
      this.addressFragment = addressFragment;
    }

    public final AddressFragment getAddressFragment() {
      return this.addressFragment;
    }

    public final String get__typename() {
      return this.__typename;
    }

    @Override
    public boolean equals(final Object o) {
      if(this == o) return true;
      if(!(o instanceof Address2)) return false;
      final Address2 other = (Address2)o;
      if(!Objects.equals(this.__typename, other.__typename)) return false;

      if(!Objects.equals(this.addressFragment, other.addressFragment)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      // Both fields are dereferenced without null checks, so an Address2 needs a non-null
      // __typename and fragment before it is hashed.
      int result = this.__typename.hashCode() * 31;
      result = result + this.addressFragment.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "Address(__typename=" + __typename + ", addressFragment=" + addressFragment + ")";
    }
  }

  /**
   * Top-level user object from currentUser, holding its id and the driver record; a user with no
   * driver keeps driver null.
   */
  public static final class CurrentUser {
    private final String id;

    private final Driver2 driver;

    public CurrentUser(final String id, final Driver2 driver) {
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
    public boolean equals(final Object o) {
      if(this == o) return true;
      if(!(o instanceof CurrentUser)) return false;
      final CurrentUser other = (CurrentUser)o;
      if(!Objects.equals(this.id, other.id)) return false;

      if(!Objects.equals(this.driver, other.driver)) return false;

      return true;
    }

    /**
     * Null-safe on both fields, so a CurrentUser with neither id nor driver hashes to 0*31+0=0.
     */
    @Override
    public int hashCode() {
      final String idValue = this.id;
      int result = (idValue != null ? idValue.hashCode() : 0) * 31;
      final Driver2 driverValue = this.driver;
      result = result + (driverValue != null ? driverValue.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return "CurrentUser(id=" + id + ", driver=" + driver + ")";
    }
  }

  /**
   * Root of the parsed response, the type adapter() produces. currentUser may be null, in which
   * case hashCode is 0 and equals matches only another Data with a null user.
   */
  public static final class Data implements Query.Data {
    private final CurrentUser currentUser;

    public Data(final CurrentUser currentUser) {
      this.currentUser = currentUser;
    }

    public final CurrentUser getCurrentUser() {
      return this.currentUser;
    }

    @Override
    public boolean equals(final Object o) {
      if(this == o) return true;
      if(!(o instanceof Data)) return false;
      final Data other = (Data)o;
      if(!Objects.equals(this.currentUser, other.currentUser)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      final CurrentUser currentUserValue = this.currentUser;
      return currentUserValue != null ? currentUserValue.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "Data(currentUser=" + currentUser + ")";
    }
  }

  /**
   * Driver record holding the suspended flag and the requested page of trips; toString prints it
   * as Driver.
   */
  public static final class Driver2 {
    private final String id;

    private final boolean suspended;

    private final Trips trips;

    public Driver2(final String id, final boolean suspended, final Trips trips) {
      this.id = id;
      this.suspended = suspended;
      this.trips = trips;
    }

    public final String getId() {
      return this.id;
    }

    public final boolean getSuspended() {
      return this.suspended;
    }

    public final Trips getTrips() {
      return this.trips;
    }

    @Override
    public boolean equals(final Object o) {
      if(this == o) return true;
      if(!(o instanceof Driver2)) return false;
      final Driver2 other = (Driver2)o;
      if(!Objects.equals(this.id, other.id)) return false;

      // suspended is a primitive boolean, so it is compared with != and can never be null.
      if(this.suspended != other.suspended) return false;

      if(!Objects.equals(this.trips, other.trips)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      // id is read without a null check while trips is null-safe; a true suspended flag adds 1
      // before the second multiply by 31, and a false one adds 0.
      int result = this.id.hashCode() * 31;
      result = (result + (this.suspended ? 1 : 0)) * 31;
      final Trips tripsValue = this.trips;
      result = result + (tripsValue != null ? tripsValue.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return "Driver(id=" + id + ", suspended=" + suspended + ", trips=" + trips + ")";
    }
  }

  /**
   * Wrapper for a stop point's location, which the query reads only for its address; a null
   * address hashes to 0.
   */
  public static final class Location2 {
    private final Address2 address;

    public Location2(final Address2 address) {
      this.address = address;
    }

    public final Address2 getAddress() {
      return this.address;
    }

    @Override
    public boolean equals(final Object o) {
      if(this == o) return true;
      if(!(o instanceof Location2)) return false;
      final Location2 other = (Location2)o;
      if(!Objects.equals(this.address, other.address)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      final Address2 addressValue = this.address;
      return addressValue != null ? addressValue.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "Location(address=" + address + ")";
    }
  }

  /**
   * Paging figures the server returns for the trips page: totalPages, totalEntries, page and
   * perPage, each of which may be null.
   */
  public static final class Pagination {
    private final Integer totalPages;

    private final Integer totalEntries;

    private final Integer page;

    private final Integer perPage;

    public Pagination(final Integer totalPages, final Integer totalEntries, final Integer page,
        final Integer perPage) {
      this.totalPages = totalPages;
      this.totalEntries = totalEntries;
      this.page = page;
      this.perPage = perPage;
    }

    public final Integer getPage() {
      return this.page;
    }

    public final Integer getPerPage() {
      return this.perPage;
    }

    public final Integer getTotalEntries() {
      return this.totalEntries;
    }

    public final Integer getTotalPages() {
      return this.totalPages;
    }

    @Override
    public boolean equals(final Object o) {
      if(this == o) return true;
      if(!(o instanceof Pagination)) return false;
      final Pagination other = (Pagination)o;
      if(!Objects.equals(this.totalPages, other.totalPages)) return false;

      if(!Objects.equals(this.totalEntries, other.totalEntries)) return false;

      if(!Objects.equals(this.page, other.page)) return false;

      if(!Objects.equals(this.perPage, other.perPage)) return false;

      return true;
    }

    /**
     * Example: totalPages 3, totalEntries 45, page 1, perPage 20 gives 3*31=93, (93+45)*31=4278,
     * (4278+1)*31=132649, then +20, so the result is 132669.
     */
    @Override
    public int hashCode() {
      final Integer totalPagesValue = this.totalPages;
      int result = (totalPagesValue != null ? totalPagesValue.hashCode() : 0) * 31;
      final Integer totalEntriesValue = this.totalEntries;
      result = (result + (totalEntriesValue != null ? totalEntriesValue.hashCode() : 0)) * 31;
      final Integer pageValue = this.page;
      result = (result + (pageValue != null ? pageValue.hashCode() : 0)) * 31;
      final Integer perPageValue = this.perPage;
      result = result + (perPageValue != null ? perPageValue.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return "Pagination(totalPages=" + totalPages + ", totalEntries=" + totalEntries + ", page=" + page + ", perPage=" + perPage + ")";
    }
  }

  /**
   * Place where a trip stopped, as returned with __typename plus the placeFragment spread, whose
   * selected fields are held in the PlaceFragment object.
   */
  public static final class StopPlace {
    private final String __typename;

    private final PlaceFragment placeFragment;

    public StopPlace(final String __typename, final PlaceFragment placeFragment) {
      this.__typename = __typename;
      this.placeFragment = placeFragment;
    }

    public final PlaceFragment getPlaceFragment() {
      return this.placeFragment;
    }

    public final String get__typename() {
      return this.__typename;
    }

    @Override
    public boolean equals(final Object o) {
      if(this == o) return true;
      if(!(o instanceof StopPlace)) return false;
      final StopPlace other = (StopPlace)o;
      if(!Objects.equals(this.__typename, other.__typename)) return false;

      if(!Objects.equals(this.placeFragment, other.placeFragment)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      // Both fields are read without null checks, so hashing needs a non-null __typename and
      // placeFragment.
      int result = this.__typename.hashCode() * 31;
      result = result + this.placeFragment.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "StopPlace(__typename=" + __typename + ", placeFragment=" + placeFragment + ")";
    }
  }

  /**
   * Stop point of a trip: its id and the location whose address is selected through
   * AddressFragment.
   */
  public static final class StopPoint {
    private final String id;

    private final Location2 location;

    public StopPoint(final String id, final Location2 location) {
      this.id = id;
      this.location = location;
    }

    public final String getId() {
      return this.id;
    }

    public final Location2 getLocation() {
      return this.location;
    }

    @Override
    public boolean equals(final Object o) {
      if(this == o) return true;
      if(!(o instanceof StopPoint)) return false;
      final StopPoint other = (StopPoint)o;
      if(!Objects.equals(this.id, other.id)) return false;

      if(!Objects.equals(this.location, other.location)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      final String idValue = this.id;
      int result = (idValue != null ? idValue.hashCode() : 0) * 31;
      final Location2 locationValue = this.location;
      result = result + (locationValue != null ? locationValue.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return "StopPoint(id=" + id + ", location=" + location + ")";
    }
  }

  /**
   * Category of a trip. The schema field is named default, which is a Java keyword, so it is held
   * as isDefault, and toString prints it back as default.
   */
  public static final class TripCategory {
    private final boolean isDefault;

    private final String id;

    private final String name;

    public TripCategory(final boolean isDefault, final String id, final String name) {
      this.isDefault = isDefault;
      this.id = id;
      this.name = name;
    }

    public final boolean isDefault() {
      return this.isDefault;
    }

    public final String getId() {
      return this.id;
    }

    public final String getName() {
      return this.name;
    }

    @Override
    public boolean equals(final Object o) {
      if(this == o) return true;
      if(!(o instanceof TripCategory)) return false;
      final TripCategory other = (TripCategory)o;
      if(this.isDefault != other.isDefault) return false;

      if(!Objects.equals(this.id, other.id)) return false;

      if(!Objects.equals(this.name, other.name)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      // Example: isDefault true gives 1*31=31, then the id hash is added and the sum multiplied by
      // 31 before name's hash is added; name is read without a null check.
      int result = (this.isDefault ? 1 : 0) * 31;
      final String idValue = this.id;
      result = (result + (idValue != null ? idValue.hashCode() : 0)) * 31;
      result = result + this.name.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "TripCategory(default=" + isDefault + ", id=" + id + ", name=" + name + ")";
    }
  }

  /**
   * Decline reason text in the language given by $languageId, read from the field aliased
   * translationLanguage in the document.
   */
  public static final class TranslationLanguage {
    private final String text;

    public TranslationLanguage(final String text) {
      this.text = text;
    }

    public final String getText() {
      return this.text;
    }

    @Override
    public boolean equals(final Object o) {
      if(this == o) return true;
      if(!(o instanceof TranslationLanguage)) return false;
      final TranslationLanguage other = (TranslationLanguage)o;
      if(!Objects.equals(this.text, other.text)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      // text is hashed directly, so it must be non-null, although equals itself handles null.
      return this.text.hashCode();
    }

    @Override
    public String toString() {
      return "TranslationLanguage(text=" + text + ")";
    }
  }

  /**
   * Decline reason text from the translation field read without a languageId argument, aliased as
   * translation in the document.
   */
  public static final class Translation {
    private final String text;

    public Translation(final String text) {
      this.text = text;
    }

    public final String getText() {
      return this.text;
    }

    @Override
    public boolean equals(final Object o) {
      if(this == o) return true;
      if(!(o instanceof Translation)) return false;
      final Translation other = (Translation)o;
      if(!Objects.equals(this.text, other.text)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      return this.text.hashCode();
    }

    @Override
    public String toString() {
      return "Translation(text=" + text + ")";
    }
  }

  /**
   * Reason attached to a declined trip. The document selects the same translation field twice
   * under two aliases: once without arguments into translation, and once with $languageId into
   * translationLanguage. Both texts are kept side by side, and either may be null.
   */
  public static final class DeclineTripReason2 {
    private final String id;

    private final Translation translation;

    private final TranslationLanguage translationLanguage;

    public DeclineTripReason2(final String id, final Translation translation,
        final TranslationLanguage translationLanguage) {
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
    public boolean equals(final Object o) {
      if(this == o) return true;
      if(!(o instanceof DeclineTripReason2)) return false;
      final DeclineTripReason2 other = (DeclineTripReason2)o;
      if(!Objects.equals(this.id, other.id)) return false;

      if(!Objects.equals(this.translation, other.translation)) return false;

      if(!Objects.equals(this.translationLanguage, other.translationLanguage)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      // id is read without a null check, while each translation is null-safe and adds 0 when
      // absent.
      int result = this.id.hashCode() * 31;
      final Translation translationValue = this.translation;
      result = (result + (translationValue != null ? translationValue.hashCode() : 0)) * 31;
      final TranslationLanguage translationLanguageValue = this.translationLanguage;
      result = result + (translationLanguageValue != null ? translationLanguageValue.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return "DeclineTripReason(id=" + id + ", translation=" + translation + ", translationLanguage=" + translationLanguage + ")";
    }
  }

  /**
   * One trip from the returned page, holding its measurements, per-trip event counts, end time,
   * decline data, category and stop details. Every field is a wrapper or reference type, so a
   * value missing from the response stays null instead of turning into a default such as 0.
   */
  public static final class Entity {
    private final String id;

    private final Double distance;

    private final Double duration;

    private final Integer harshAccelerationCount;

    private final Integer harshBrakingCount;

    private final Integer harshTurnCount;

    private final Integer monitorSpeedingCount;

    private final Integer speedingCount;

    private final Integer callUsageCount;

    private final Integer phoneUsageCount;

    private final Double speedingDistance;

    /**
     * Held as a Date; Date.equals compares the millisecond values, so two Dates for the same
     * instant are equal.
     */
    private final Date endTime;

    /**
     * Null when the trip carries no decline reason; otherwise it holds both translation texts
     * described in DeclineTripReason2.
     */
    private final DeclineTripReason2 declineTripReason;

    /**
     * Boolean wrappers here keep three states: true, false, and null when no value was given.
     */
    private final Boolean driverDeclined;

    /**
     * tripCategory, stopPoint and stopPlace may each be null, and hashCode maps such nulls to 0.
     */
    private final TripCategory tripCategory;

    private final StopPoint stopPoint;

    private final StopPlace stopPlace;

    private final Boolean minimumMileageQualified;

    /**
     * Takes all eighteen values in the same order as the document's entity selection, with no
     * checks or defaults.
     */
    public Entity(final String id, final Double distance, final Double duration,
        final Integer harshAccelerationCount, final Integer harshBrakingCount,
        final Integer harshTurnCount, final Integer monitorSpeedingCount,
        final Integer speedingCount, final Integer callUsageCount, final Integer phoneUsageCount,
        final Double speedingDistance, final Date endTime,
        final DeclineTripReason2 declineTripReason, final Boolean driverDeclined,
        final TripCategory tripCategory, final StopPoint stopPoint, final StopPlace stopPlace,
        final Boolean minimumMileageQualified) {
      this.id = id;
      this.distance = distance;
      this.duration = duration;
      this.harshAccelerationCount = harshAccelerationCount;
      this.harshBrakingCount = harshBrakingCount;
      this.harshTurnCount = harshTurnCount;
      this.monitorSpeedingCount = monitorSpeedingCount;
      this.speedingCount = speedingCount;
      this.callUsageCount = callUsageCount;
      this.phoneUsageCount = phoneUsageCount;
      this.speedingDistance = speedingDistance;
      this.endTime = endTime;
      this.declineTripReason = declineTripReason;
      this.driverDeclined = driverDeclined;
      this.tripCategory = tripCategory;
      this.stopPoint = stopPoint;
      this.stopPlace = stopPlace;
      this.minimumMileageQualified = minimumMileageQualified;
    }

    public final Integer getCallUsageCount() {
      return this.callUsageCount;
    }

    public final DeclineTripReason2 getDeclineTripReason() {
      return this.declineTripReason;
    }

    public final Double getDistance() {
      return this.distance;
    }

    public final Boolean getDriverDeclined() {
      return this.driverDeclined;
    }

    public final Double getDuration() {
      return this.duration;
    }

    public final Date getEndTime() {
      return this.endTime;
    }

    public final Integer getHarshAccelerationCount() {
      return this.harshAccelerationCount;
    }

    public final Integer getHarshBrakingCount() {
      return this.harshBrakingCount;
    }

    public final Integer getHarshTurnCount() {
      return this.harshTurnCount;
    }

    public final String getId() {
      return this.id;
    }

    public final Boolean getMinimumMileageQualified() {
      return this.minimumMileageQualified;
    }

    public final Integer getMonitorSpeedingCount() {
      return this.monitorSpeedingCount;
    }

    public final Integer getPhoneUsageCount() {
      return this.phoneUsageCount;
    }

    public final Integer getSpeedingCount() {
      return this.speedingCount;
    }

    public final Double getSpeedingDistance() {
      return this.speedingDistance;
    }

    public final StopPlace getStopPlace() {
      return this.stopPlace;
    }

    public final StopPoint getStopPoint() {
      return this.stopPoint;
    }

    public final TripCategory getTripCategory() {
      return this.tripCategory;
    }

    /**
     * Compares all eighteen fields. Double fields go through Double.equals, which treats two NaN
     * values as equal and 0.0 and -0.0 as different.
     */
    @Override
    public boolean equals(final Object o) {
      if(this == o) return true;
      if(!(o instanceof Entity)) return false;
      final Entity other = (Entity)o;
      if(!Objects.equals(this.id, other.id)) return false;

      if(!Objects.equals(this.distance, other.distance)) return false;

      if(!Objects.equals(this.duration, other.duration)) return false;

      if(!Objects.equals(this.harshAccelerationCount, other.harshAccelerationCount)) return false;

      if(!Objects.equals(this.harshBrakingCount, other.harshBrakingCount)) return false;

      if(!Objects.equals(this.harshTurnCount, other.harshTurnCount)) return false;

      if(!Objects.equals(this.monitorSpeedingCount, other.monitorSpeedingCount)) return false;

      if(!Objects.equals(this.speedingCount, other.speedingCount)) return false;

      if(!Objects.equals(this.callUsageCount, other.callUsageCount)) return false;

      if(!Objects.equals(this.phoneUsageCount, other.phoneUsageCount)) return false;

      if(!Objects.equals(this.speedingDistance, other.speedingDistance)) return false;

      if(!Objects.equals(this.endTime, other.endTime)) return false;

      if(!Objects.equals(this.declineTripReason, other.declineTripReason)) return false;

      if(!Objects.equals(this.driverDeclined, other.driverDeclined)) return false;

      if(!Objects.equals(this.tripCategory, other.tripCategory)) return false;

      if(!Objects.equals(this.stopPoint, other.stopPoint)) return false;

      if(!Objects.equals(this.stopPlace, other.stopPlace)) return false;

      if(!Objects.equals(this.minimumMileageQualified, other.minimumMileageQualified)) return false;

      return true;
    }

    /**
     * Folds the eighteen fields in declaration order with the 31-multiplier scheme, using 0 for
     * each null. Each later field shifts the earlier sum by another factor of 31, and int overflow
     * simply wraps around.
     */
    @Override
    public int hashCode() {
      final String idValue = this.id;
      int result = (idValue != null ? idValue.hashCode() : 0) * 31;
      final Double distanceValue = this.distance;
      result = (result + (distanceValue != null ? distanceValue.hashCode() : 0)) * 31;
      final Double durationValue = this.duration;
      result = (result + (durationValue != null ? durationValue.hashCode() : 0)) * 31;
      final Integer harshAccelerationCountValue = this.harshAccelerationCount;
      result = (result + (harshAccelerationCountValue != null ? harshAccelerationCountValue.hashCode() : 0)) * 31;
      final Integer harshBrakingCountValue = this.harshBrakingCount;
      result = (result + (harshBrakingCountValue != null ? harshBrakingCountValue.hashCode() : 0)) * 31;
      final Integer harshTurnCountValue = this.harshTurnCount;
      result = (result + (harshTurnCountValue != null ? harshTurnCountValue.hashCode() : 0)) * 31;
      final Integer monitorSpeedingCountValue = this.monitorSpeedingCount;
      result = (result + (monitorSpeedingCountValue != null ? monitorSpeedingCountValue.hashCode() : 0)) * 31;
      final Integer speedingCountValue = this.speedingCount;
      result = (result + (speedingCountValue != null ? speedingCountValue.hashCode() : 0)) * 31;
      final Integer callUsageCountValue = this.callUsageCount;
      result = (result + (callUsageCountValue != null ? callUsageCountValue.hashCode() : 0)) * 31;
      final Integer phoneUsageCountValue = this.phoneUsageCount;
      result = (result + (phoneUsageCountValue != null ? phoneUsageCountValue.hashCode() : 0)) * 31;
      final Double speedingDistanceValue = this.speedingDistance;
      result = (result + (speedingDistanceValue != null ? speedingDistanceValue.hashCode() : 0)) * 31;
      final Date endTimeValue = this.endTime;
      result = (result + (endTimeValue != null ? endTimeValue.hashCode() : 0)) * 31;
      final DeclineTripReason2 declineTripReasonValue = this.declineTripReason;
      result = (result + (declineTripReasonValue != null ? declineTripReasonValue.hashCode() : 0)) * 31;
      final Boolean driverDeclinedValue = this.driverDeclined;
      result = (result + (driverDeclinedValue != null ? driverDeclinedValue.hashCode() : 0)) * 31;
      final TripCategory tripCategoryValue = this.tripCategory;
      result = (result + (tripCategoryValue != null ? tripCategoryValue.hashCode() : 0)) * 31;
      final StopPoint stopPointValue = this.stopPoint;
      result = (result + (stopPointValue != null ? stopPointValue.hashCode() : 0)) * 31;
      final StopPlace stopPlaceValue = this.stopPlace;
      result = (result + (stopPlaceValue != null ? stopPlaceValue.hashCode() : 0)) * 31;
      final Boolean minimumMileageQualifiedValue = this.minimumMileageQualified;
      result = result + (minimumMileageQualifiedValue != null ? minimumMileageQualifiedValue.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return "Entity(id=" + id + ", distance=" + distance + ", duration=" + duration + ", harshAccelerationCount=" + harshAccelerationCount + ", harshBrakingCount=" + harshBrakingCount + ", harshTurnCount=" + harshTurnCount + ", monitorSpeedingCount=" + monitorSpeedingCount + ", speedingCount=" + speedingCount + ", callUsageCount=" + callUsageCount + ", phoneUsageCount=" + phoneUsageCount + ", speedingDistance=" + speedingDistance + ", endTime=" + endTime + ", declineTripReason=" + declineTripReason + ", driverDeclined=" + driverDeclined + ", tripCategory=" + tripCategory + ", stopPoint=" + stopPoint + ", stopPlace=" + stopPlace + ", minimumMileageQualified=" + minimumMileageQualified + ")";
    }
  }

  /**
   * One page of trips: the paging figures and the trip entities in the order they were returned.
   */
  public static final class Trips {
    private final Pagination pagination;

    /**
     * Holds only the entities returned for this page; nothing here checks the list size against
     * perPage.
     */
    private final List<Entity> entities;

    public Trips(final Pagination pagination, final List<Entity> entities) {
      this.pagination = pagination;
      this.entities = entities;
    }

    /**
     * Returns the stored list itself, so any change made through it, if the list allows changes,
     * is seen by this Trips and changes its hashCode.
     */
    public final List<Entity> getEntities() {
      return this.entities;
    }

    public final Pagination getPagination() {
      return this.pagination;
    }

    @Override
    public boolean equals(final Object o) {
      if(this == o) return true;
      if(!(o instanceof Trips)) return false;
      final Trips other = (Trips)o;
      if(!Objects.equals(this.pagination, other.pagination)) return false;

      // List.equals compares element by element in order, so the same trips in a different order
      // make two Trips unequal.
      if(!Objects.equals(this.entities, other.entities)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      final Pagination paginationValue = this.pagination;
      int result = (paginationValue != null ? paginationValue.hashCode() : 0) * 31;
      final List<Entity> entitiesValue = this.entities;
      result = result + (entitiesValue != null ? entitiesValue.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return "Trips(pagination=" + pagination + ", entities=" + entities + ")";
    }
  }
}
