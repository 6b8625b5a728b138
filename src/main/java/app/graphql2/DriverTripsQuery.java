/*
 * Builds, once when the class initializes, the selection tree for a page of the current user's
 * driver's trips. It asks for the page totals and, for each trip entity, distance, duration, event
 * counters, end time, decline reason, category, stop point address, stop place and the
 * minimumMileageQualified flag. The static block fills the innermost lists first and passes each
 * to its parent's entry, up through "trips", "driver" and "currentUser". Blank static finals
 * cannot be read before they are assigned, so the compiler fixes this order.
 */
package app.graphql2;

import java.util.List;

import app.fields.AddressFields;
import app.fields.PlaceFields;
import app.schema.AddressType;
import app.schema.BooleanType;
import app.schema.DatetimeScalar;
import app.schema.DeclineTripReasonTranslationType;
import app.schema.DeclineTripReasonType;
import app.schema.DriverAdapter3;
import app.schema.ExtendedDriverType;
import app.schema.ExtendedUserType;
import app.schema.FloatType;
import app.schema.IdType;
import app.schema.IntType;
import app.schema.LocationType;
import app.schema.PaginatedTripsType;
import app.schema.PaginationType;
import app.schema.PlaceType;
import app.schema.PointType;
import app.schema.StringType;
import app.schema.TripType;

public final class DriverTripsQuery {
   public static final DriverTripsQuery INSTANCE = new DriverTripsQuery();

   /**
    * These are the totals read back from the page object, kept apart from the "page" and "perPage"
    * argument values sent to "trips".
    */
   private static final List<p1.q_2> paginationSelections;
   private static final List<p1.q_2> textSelections;
   private static final List<p1.q_2> textLanguageSelections;
   private static final List<p1.q_2> translationSelections;
   private static final List<p1.q_2> tripCategorySelections;
   private static final List<p1.q_2> addressSelections;
   /**
    * Here the list holds only the "address" entry, without the "__typename" and Location entries
    * found in CurrentUserTripsQuery's location lists.
    */
   private static final List<p1.q_2> addressLocationSelections;
   /**
    * Despite the name, this list holds the stop point's id and its "location", which nests
    * addressLocationSelections.
    */
   private static final List<p1.q_2> locationSelections;
   private static final List<p1.q_2> placeSelections;
   private static final List<p1.q_2> tripSelections;
   private static final List<p1.q_2> tripPageSelections;
   private static final List<p1.q_2> driverTripsSelections;
   private static final List<p1.q_2> driverSelections;
   private static final List<p1.q_2> rootSelections;

   private DriverTripsQuery() {
   }

   static {
      // Define list of paginationSelections.
      IntType.Companion intType;
      // intType is assigned in the first entry and reused for the other page totals and the trip
      // counters.
      paginationSelections = ya.o_2.k(new p1.k_2[]{
         new p1.k_2.a_2("totalPages", (intType = IntType.Companion).getType()).c(),
         new p1.k_2.a_2("totalEntries", intType.getType()).c(),
         new p1.k_2.a_2("page", intType.getType()).c(),
         new p1.k_2.a_2("perPage", intType.getType()).c()});

      // Define textSelections.
      StringType.Companion stringType;
      // textSelections and textLanguageSelections hold the same single "text" entry as two
      // separate lists.
      textSelections = ya.o_2.d(new p1.k_2.a_2("text", p1.m_2.b((stringType = StringType.Companion).getType())).c());

      // Define textLanguageSelections.
      textLanguageSelections = ya.o_2.d(new p1.k_2.a_2("text", p1.m_2.b(stringType.getType())).c());

      // Define translationSelections.
      IdType.Companion idType;
      // idType gets its value in the first entry of translationSelections and is then read by the
      // category, location and driver lists. For that reason translationSelections must stay above
      // them, or the code does not compile.
      DeclineTripReasonTranslationType.Companion translationType;
      // Two "translation" entries, told apart by "translation" and "translationLanguage"; only the
      // second gets a "languageId" argument.
      translationSelections = ya.o_2.k(new p1.k_2[]{
         new p1.k_2.a_2("id", p1.m_2.b((idType = IdType.Companion).getType())).c(),
         new p1.k_2.a_2("translation", (translationType = DeclineTripReasonTranslationType.Companion).getType())
            .a("translation").e(textSelections).c(),
         new p1.k_2.a_2("translation", translationType.getType()).a("translationLanguage")
            .b(ya.o_2.d(new p1.i_2.a_2("languageId", new p1.s_2("languageId")).a()))
            .e(textLanguageSelections).c()});

      // Define tripCategorySelections.
      BooleanType.Companion booleanType;
      // booleanType is assigned here and reused for driverDeclined, minimumMileageQualified and
      // suspended.
      tripCategorySelections = ya.o_2.k(new p1.k_2[]{
         new p1.k_2.a_2("default", p1.m_2.b((booleanType = BooleanType.Companion).getType())).c(),
         new p1.k_2.a_2("id", idType.getType()).c(),
         new p1.k_2.a_2("name", p1.m_2.b(stringType.getType())).c()});

      // Define addressSelections.
      addressSelections = ya.o_2.k(new p1.q_2[]{
         new p1.k_2.a_2("__typename", p1.m_2.b(stringType.getType())).c(),
         new p1.l_2.a_2("Address", ya.o_2.d("Address")).b(AddressFields.instance.getFields()).a()});

      // Define addressLocationSelections.
      addressLocationSelections = ya.o_2.d(new p1.k_2.a_2("address", AddressType.Companion.getType())
         .e(addressSelections).c());

      // Define locationSelections.
      locationSelections = ya.o_2.k(new p1.k_2[]{
         new p1.k_2.a_2("id", idType.getType()).c(),
         new p1.k_2.a_2("location", LocationType.Companion.getType()).e(addressLocationSelections).c()});

      // Define placeSelections.
      placeSelections = ya.o_2.k(new p1.q_2[]{
         new p1.k_2.a_2("__typename", p1.m_2.b(stringType.getType())).c(),
         new p1.l_2.a_2("Place", ya.o_2.d("Place")).b(PlaceFields.instance.getFields()).a()});

      // Define tripSelections.
      FloatType.Companion floatType;
      // floatType is assigned in the "distance" entry and reused for duration and
      // speedingDistance. Unlike the trip in CurrentUserTripsQuery, this list has no start point,
      // start place, route or points.
      tripSelections = ya.o_2.k(new p1.k_2[]{
         new p1.k_2.a_2("id", idType.getType()).c(),
         new p1.k_2.a_2("distance", (floatType = FloatType.Companion).getType()).c(),
         new p1.k_2.a_2("duration", floatType.getType()).c(),
         new p1.k_2.a_2("harshAccelerationCount", intType.getType()).c(),
         new p1.k_2.a_2("harshBrakingCount", intType.getType()).c(),
         new p1.k_2.a_2("harshTurnCount", intType.getType()).c(),
         new p1.k_2.a_2("monitorSpeedingCount", intType.getType()).c(),
         new p1.k_2.a_2("speedingCount", intType.getType()).c(),
         new p1.k_2.a_2("callUsageCount", intType.getType()).c(),
         new p1.k_2.a_2("phoneUsageCount", intType.getType()).c(),
         new p1.k_2.a_2("speedingDistance", floatType.getType()).c(),
         new p1.k_2.a_2("endTime", DatetimeScalar.Companion.getType()).c(),
         new p1.k_2.a_2("declineTripReason", DeclineTripReasonType.Companion.getType()).e(translationSelections).c(),
         new p1.k_2.a_2("driverDeclined", booleanType.getType()).c(),
         new p1.k_2.a_2("tripCategory", DriverAdapter3.Companion.getType()).e(tripCategorySelections).c(),
         new p1.k_2.a_2("stopPoint", PointType.Companion.getType()).e(locationSelections).c(),
         new p1.k_2.a_2("stopPlace", PlaceType.Companion.getType()).e(placeSelections).c(),
         new p1.k_2.a_2("minimumMileageQualified", booleanType.getType()).c()});

      // Define tripPageSelections.
      tripPageSelections = ya.o_2.k(new p1.k_2[]{
         new p1.k_2.a_2("pagination", PaginationType.Companion.getType()).e(paginationSelections).c(),
         new p1.k_2.a_2("entities", p1.m_2.a(TripType.Companion.getType())).e(tripSelections).c()});

      // Define driverTripsSelections.
      driverTripsSelections = ya.o_2.k(new p1.k_2[]{
         new p1.k_2.a_2("id", p1.m_2.b(idType.getType())).c(),
         new p1.k_2.a_2("suspended", p1.m_2.b(booleanType.getType())).c(),
         new p1.k_2.a_2("trips", PaginatedTripsType.Companion.getType())
            .b(ya.o_2.k(new p1.i_2[]{
               new p1.i_2.a_2("filter", new p1.s_2("filter")).a(),
               new p1.i_2.a_2("pagination",
                  ya.g0_2.i(xa.n_2.a("page", new p1.s_2("page")), xa.n_2.a("perPage", new p1.s_2("perPage")))).a(),
               new p1.i_2.a_2("status", ya.o_2.k(new String[]{"IMPOSSIBLE", "NORMAL", "SHORT", "UNUSUAL"})).a()}))
            .e(tripPageSelections).c()});

      // Define driverSelections.
      driverSelections = ya.o_2.k(new p1.k_2[]{
         new p1.k_2.a_2("id", idType.getType()).c(),
         new p1.k_2.a_2("driver", ExtendedDriverType.Companion.getType()).e(driverTripsSelections).c()});

      // Define rootSelections.
      rootSelections = ya.o_2.d(new p1.k_2.a_2("currentUser", ExtendedUserType.Companion.getType())
         .e(driverSelections).c());
   }

   /**
    * Returns the same static list on every call. In it, "trips" receives three arguments: "filter"
    * from p1.s_2("filter"); "pagination", which pairs "page" and "perPage" with p1.s_2 values of
    * those names; and "status", a fixed list of IMPOSSIBLE, NORMAL, SHORT and UNUSUAL.
    */
   public final List<p1.q_2> getRootSelections() {
      return rootSelections;
   }
}
