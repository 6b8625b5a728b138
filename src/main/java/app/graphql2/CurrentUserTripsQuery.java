/*
 * Builds, once when the class initializes, the selection tree for the current user's driver and
 * the trip picked by an "id" argument. For that trip it asks for the category, the route with
 * speed-limit index ranges, start and stop points and places, the decline reason, the driving
 * counters and a page of points with their events. Each static list holds the entries of one
 * level. The static block fills the innermost lists first and passes each finished list into the
 * entry of its parent field, ending at rootSelections under "currentUser". Java rejects reading a
 * blank static final before it is assigned, so that build order cannot change.
 */
package app.graphql2;

import java.util.List;

import app.fields.AddressFields;
import app.fields.LocationFields;
import app.fields.PlaceFields;
import app.schema.AddressType;
import app.schema.BooleanType;
import app.schema.DatetimeScalar;
import app.schema.DeclineTripReasonTranslationType;
import app.schema.DeclineTripReasonType;
import app.schema.DriverAdapter3;
import app.schema.ExtendedDriverType;
import app.schema.ExtendedTripType;
import app.schema.ExtendedUserType;
import app.schema.FloatType;
import app.schema.IdType;
import app.schema.IntType;
import app.schema.LocationType;
import app.schema.PaginatedPointsType;
import app.schema.PlaceType;
import app.schema.PointType;
import app.schema.SpeedLimitIndexType;
import app.schema.StringType;
import app.schema.TripRouteType;

public final class CurrentUserTripsQuery {
   /**
    * INSTANCE is created before the static block below runs, which does no harm because the
    * private constructor reads none of the lists.
    */
   public static final CurrentUserTripsQuery INSTANCE = new CurrentUserTripsQuery();

   private static final List<p1.q_2> tripCategorySelections;
   private static final List<p1.q_2> speedLimitIndexSelections;
   private static final List<p1.q_2> routeSelections;
   private static final List<p1.q_2> addressSelections;
   private static final List<p1.q_2> locationSelections;
   /**
    * startPointSelections and stopPointSelections have the same two entries but nest different
    * location lists: locationSelections and locationStopSelections, which match in content but are
    * separate objects.
    */
   private static final List<p1.q_2> startPointSelections;
   private static final List<p1.q_2> addressLocationSelections;
   private static final List<p1.q_2> locationStopSelections;
   private static final List<p1.q_2> stopPointSelections;
   private static final List<p1.q_2> startPlaceSelections;
   /**
    * stopPlaceSelections repeats the entries of startPlaceSelections in a list of its own, so a
    * change to one does not reach the other.
    */
   private static final List<p1.q_2> stopPlaceSelections;
   private static final List<p1.q_2> translationSelections;
   private static final List<p1.q_2> translationLanguageSelections;
   private static final List<p1.q_2> declineTripReasonSelections;
   /**
    * Unlike the two point location lists, this one has only "__typename" and the Location entry,
    * with no "address" entry.
    */
   private static final List<p1.q_2> eventLocationSelections;
   private static final List<p1.q_2> tripEventSelections;
   private static final List<p1.q_2> entitiesSelections;
   private static final List<p1.q_2> tripSelections;
   private static final List<p1.q_2> driverSelections;
   private static final List<p1.q_2> currentUserSelections;
   private static final List<p1.q_2> rootSelections;

   private CurrentUserTripsQuery() {
   }

   static {
      // Define list of tripCategorySelections.
      BooleanType.Companion booleanType;
      // These type companions get their values inside the first expression that uses them and are
      // reused afterwards; a use placed above that first assignment would not compile, because a
      // local must be definitely assigned before it is read.
      IdType.Companion idType;
      StringType.Companion stringType;
      // "default" and "name" are wrapped with p1.m_2.b while "id" uses the bare ID type;
      // DriverTripsQuery builds the same three entries separately.
      tripCategorySelections = ya.o_2.k(new p1.k_2[]{
         new p1.k_2.a_2("default", p1.m_2.b((booleanType = BooleanType.Companion).getType())).c(),
         new p1.k_2.a_2("id", (idType = IdType.Companion).getType()).c(),
         new p1.k_2.a_2("name", p1.m_2.b((stringType = StringType.Companion).getType())).c()});

      // Define list of speedLimitIndexSelections.
      IntType.Companion intType;
      // intType is assigned here and reused later for idleTime and the trip counters. The route
      // list that follows nests this list under "speedLimitIndex", whose SpeedLimitIndexType is
      // wrapped with p1.m_2.a.
      speedLimitIndexSelections = ya.o_2.k(new p1.k_2[]{
         new p1.k_2.a_2("startIndex", (intType = IntType.Companion).getType()).c(),
         new p1.k_2.a_2("stopIndex", intType.getType()).c(),
         new p1.k_2.a_2("style", stringType.getType()).c()});

      // Define list of routeSelections.
      routeSelections = ya.o_2.k(new p1.k_2[]{
         new p1.k_2.a_2("id", idType.getType()).c(),
         new p1.k_2.a_2("main", stringType.getType()).c(),
         new p1.k_2.a_2("speedLimitIndex", p1.m_2.a(SpeedLimitIndexType.Companion.getType()))
            .e(speedLimitIndexSelections).c()});

      // Define list of addressSelections.
      p1.q_2[] addressSelectionArray = new p1.q_2[2];
      // The array has two slots, filled in index order with "__typename" and then the Address
      // entry; a longer array would leave a null slot in the list.
      addressSelectionArray[0] = new p1.k_2.a_2("__typename", p1.m_2.b(stringType.getType())).c();
      // The builder is given the name "Address" together with a one-item list holding "Address",
      // then the fields from AddressFields.
      p1.l_2.a_2 addressFragmentBuilder = new p1.l_2.a_2("Address", ya.o_2.d("Address"));
      // The AddressFields instance is kept in a local so that addressLocationSelections can reuse
      // the same field list later.
      AddressFields addressFields = AddressFields.instance;
      addressSelectionArray[1] = addressFragmentBuilder.b(addressFields.getFields()).a();
      // addressSelections is used only by the "address" entry of locationSelections.
      addressSelections = ya.o_2.k(addressSelectionArray);

      // Define list of locationSelections.
      p1.q_2[] locationSelectionArray = new p1.q_2[3];
      // The same pattern as the address array, with a third slot for the nested "address" entry.
      locationSelectionArray[0] = new p1.k_2.a_2("__typename", p1.m_2.b(stringType.getType())).c();
      p1.l_2.a_2 locationFragmentBuilder = new p1.l_2.a_2("Location", ya.o_2.d("Location"));
      // locationFields is reused by locationStopSelections and eventLocationSelections.
      LocationFields locationFields = LocationFields.instance;
      locationSelectionArray[1] = locationFragmentBuilder.b(locationFields.getFields()).a();
      // addressType is assigned here and reused by the "address" entry of locationStopSelections.
      AddressType.Companion addressType;
      locationSelectionArray[2] = new p1.k_2.a_2("address", (addressType = AddressType.Companion).getType())
         .e(addressSelections).c();
      locationSelections = ya.o_2.k(locationSelectionArray);

      // Define list of startPointSelections.
      LocationType.Companion locationType;
      // locationType is assigned here and reused by the stop point and trip event "location"
      // entries.
      startPointSelections = ya.o_2.k(new p1.k_2[]{
         new p1.k_2.a_2("id", idType.getType()).c(),
         new p1.k_2.a_2("location", (locationType = LocationType.Companion).getType()).e(locationSelections).c()});

      // Define list of addressLocationSelections.
      addressLocationSelections = ya.o_2.k(new p1.q_2[]{
         new p1.k_2.a_2("__typename", p1.m_2.b(stringType.getType())).c(),
         new p1.l_2.a_2("Address", ya.o_2.d("Address")).b(addressFields.getFields()).a()});

      // Define list of locationStopSelections.
      locationStopSelections = ya.o_2.k(new p1.q_2[]{
         new p1.k_2.a_2("__typename", p1.m_2.b(stringType.getType())).c(),
         new p1.l_2.a_2("Location", ya.o_2.d("Location")).b(locationFields.getFields()).a(),
         new p1.k_2.a_2("address", addressType.getType()).e(addressLocationSelections).c()});

      // Define list of stopPointSelections.
      stopPointSelections = ya.o_2.k(new p1.k_2[]{
         new p1.k_2.a_2("id", idType.getType()).c(),
         new p1.k_2.a_2("location", locationType.getType()).e(locationStopSelections).c()});

      // Define list of startPlaceSelections.
      p1.q_2[] placeSelectionArray = new p1.q_2[2];
      placeSelectionArray[0] = new p1.k_2.a_2("__typename", p1.m_2.b(stringType.getType())).c();
      p1.l_2.a_2 placeFragmentBuilder = new p1.l_2.a_2("Place", ya.o_2.d("Place"));
      // placeFields is reused by stopPlaceSelections, so both place lists carry the same
      // PlaceFields list.
      PlaceFields placeFields = PlaceFields.instance;
      placeSelectionArray[1] = placeFragmentBuilder.b(placeFields.getFields()).a();
      startPlaceSelections = ya.o_2.k(placeSelectionArray);

      // Define list of stopPlaceSelections.
      stopPlaceSelections = ya.o_2.k(new p1.q_2[]{
         new p1.k_2.a_2("__typename", p1.m_2.b(stringType.getType())).c(),
         new p1.l_2.a_2("Place", ya.o_2.d("Place")).b(placeFields.getFields()).a()});

      // Define list of translationSelections.
      translationSelections = ya.o_2.d(new p1.k_2.a_2("text", p1.m_2.b(stringType.getType())).c());

      // Define list of translationLanguageSelections.
      translationLanguageSelections = ya.o_2.d(new p1.k_2.a_2("text", p1.m_2.b(stringType.getType())).c());

      // Define list of declineTripReasonSelections.
      DeclineTripReasonTranslationType.Companion translationType;
      // Two entries share the field name "translation" and are told apart by the strings
      // "translation" and "translationLanguage". Only the second gets a "languageId" argument
      // built from p1.s_2("languageId"). Each nests its own text list, and those lists match in
      // content.
      declineTripReasonSelections = ya.o_2.k(new p1.k_2[]{
         new p1.k_2.a_2("id", p1.m_2.b(idType.getType())).c(),
         new p1.k_2.a_2("translation", (translationType = DeclineTripReasonTranslationType.Companion).getType())
            .a("translation").e(translationSelections).c(),
         new p1.k_2.a_2("translation", translationType.getType()).a("translationLanguage")
            .b(ya.o_2.d(new p1.i_2.a_2("languageId", new p1.s_2("languageId")).a()))
            .e(translationLanguageSelections).c()});

      // Define list of eventLocationSelections.
      eventLocationSelections = ya.o_2.k(new p1.q_2[]{
         new p1.k_2.a_2("__typename", p1.m_2.b(stringType.getType())).c(),
         new p1.l_2.a_2("Location", ya.o_2.d("Location")).b(locationFields.getFields()).a()});

      // Define list of tripEventSelections.
      tripEventSelections = ya.o_2.k(new p1.k_2[]{
         new p1.k_2.a_2("id", idType.getType()).c(),
         new p1.k_2.a_2("events", p1.m_2.a(stringType.getType())).c(),
         new p1.k_2.a_2("location", locationType.getType()).e(eventLocationSelections).c()});

      // Define list of entitiesSelections.
      PointType.Companion pointType;
      // Holds the single "entities" entry, typed with PointType wrapped by p1.m_2.a, which nests
      // tripEventSelections (id, events, location). pointType, assigned here, is reused by
      // startPoint and stopPoint in tripSelections.
      entitiesSelections = ya.o_2.d(new p1.k_2.a_2("entities", p1.m_2.a((pointType = PointType.Companion).getType()))
         .e(tripEventSelections).c());

      // Define list of tripSelections.
      DatetimeScalar.Companion datetimeType;
      PlaceType.Companion placeType;
      FloatType.Companion floatType;
      // datetimeType, placeType and floatType are assigned inside this array at their first use
      // and reused further down. The "points" entry passes a "pagination" argument whose only pair
      // is "perPage" with the literal 1000, unlike the p1.s_2 values used for the other arguments
      // in this tree.
      tripSelections = ya.o_2.k(new p1.k_2[]{
         new p1.k_2.a_2("id", idType.getType()).c(),
         new p1.k_2.a_2("tripCategory", DriverAdapter3.Companion.getType()).e(tripCategorySelections).c(),
         new p1.k_2.a_2("route", TripRouteType.Companion.getType()).e(routeSelections).c(),
         new p1.k_2.a_2("startTime", (datetimeType = DatetimeScalar.Companion).getType()).c(),
         new p1.k_2.a_2("startPoint", pointType.getType()).e(startPointSelections).c(),
         new p1.k_2.a_2("endTime", datetimeType.getType()).c(),
         new p1.k_2.a_2("stopPoint", pointType.getType()).e(stopPointSelections).c(),
         new p1.k_2.a_2("startPlace", (placeType = PlaceType.Companion).getType()).e(startPlaceSelections).c(),
         new p1.k_2.a_2("stopPlace", placeType.getType()).e(stopPlaceSelections).c(),
         new p1.k_2.a_2("distance", (floatType = FloatType.Companion).getType()).c(),
         new p1.k_2.a_2("duration", floatType.getType()).c(),
         new p1.k_2.a_2("idleTime", intType.getType()).c(),
         new p1.k_2.a_2("maxSpeed", floatType.getType()).c(),
         new p1.k_2.a_2("declineTripReason", DeclineTripReasonType.Companion.getType())
            .e(declineTripReasonSelections).c(),
         new p1.k_2.a_2("driverDeclined", booleanType.getType()).c(),
         new p1.k_2.a_2("monitorSpeedingDistance", floatType.getType()).c(),
         new p1.k_2.a_2("harshAccelerationCount", intType.getType()).c(),
         new p1.k_2.a_2("harshBrakingCount", intType.getType()).c(),
         new p1.k_2.a_2("harshTurnCount", intType.getType()).c(),
         new p1.k_2.a_2("monitorSpeedingCount", intType.getType()).c(),
         new p1.k_2.a_2("speedingCount", intType.getType()).c(),
         new p1.k_2.a_2("speedingDistance", floatType.getType()).c(),
         new p1.k_2.a_2("callUsageCount", intType.getType()).c(),
         new p1.k_2.a_2("phoneUsageCount", intType.getType()).c(),
         new p1.k_2.a_2("points", PaginatedPointsType.Companion.getType())
            .b(ya.o_2.d(new p1.i_2.a_2("pagination", ya.g0_2.e(xa.n_2.a("perPage", 1000))).a()))
            .e(entitiesSelections).c()});

      // Define list of driverSelections.
      driverSelections = ya.o_2.k(new p1.k_2[]{
         new p1.k_2.a_2("id", p1.m_2.b(idType.getType())).c(),
         new p1.k_2.a_2("suspended", p1.m_2.b(booleanType.getType())).c(),
         new p1.k_2.a_2("trip", ExtendedTripType.Companion.getType())
            .b(ya.o_2.d(new p1.i_2.a_2("id", new p1.s_2("id")).a())).e(tripSelections).c()});

      // Define list of currentUserSelections.
      currentUserSelections = ya.o_2.k(new p1.k_2[]{
         new p1.k_2.a_2("id", idType.getType()).c(),
         new p1.k_2.a_2("driver", ExtendedDriverType.Companion.getType()).e(driverSelections).c()});

      // Define list of rootSelections.
      rootSelections = ya.o_2.d(new p1.k_2.a_2("currentUser", ExtendedUserType.Companion.getType())
         .e(currentUserSelections).c());
   }

   /**
    * Returns the same static list object on every call. Its one "currentUser" entry nests the user
    * id and "driver", and "driver" nests the driver id, "suspended" and "trip", built with an "id"
    * argument and tripSelections.
    */
   public final List<p1.q_2> getRootSelections() {
      return rootSelections;
   }
}
