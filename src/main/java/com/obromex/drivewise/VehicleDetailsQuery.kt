/*
 * Declares a GraphQL query for the current user, with their driver, first and last trip and
 * primary vehicle, plus one vehicle looked up by ID, together with the nested data classes its
 * result is read into. The query object carries the two variables. Its overrides return the fixed
 * operation text, a result adapter from VehicleDetailsDataAdapter, a variable writer through
 * VehicleDetailsQueryAdapter and a selection tree from CurrentUserAndVehicleSelections. The nested
 * classes follow the shape of OPERATION_DOCUMENT field for field, so a change to one needs a
 * matching change to the other.
 */
package com.obromex.drivewise

import app.adapter.VehicleDetailsDataAdapter
import app.adapter.VehicleDetailsQueryAdapter
import com.obromex.drivewise.fragment.AddressFragment
import com.obromex.drivewise.fragment.LocationFragment
import com.obromex.drivewise.type.VehicleDrivingStatus
import app.fragments.PlaceFragment
import java.util.Date
import p1.b_2
import p1.d
import p1.k_2
import p1.o0_2
import p1.t_2
import app.schema.TrialStatus
import app.schema.Types
import app.graphql2.CurrentUserAndVehicleSelections
import t1.g_2

/**
 * vehicleId is used only as the argument of vehicle(id:), and languageId only picks the
 * translationLanguage alias. As a data class, two queries with equal values compare equal.
 */
data class VehicleDetailsQuery(
  val vehicleId: String,
  val languageId: String
) : o0_2<VehicleDetailsQuery.Data> {
  /**
   * The same constant for every instance, whatever the variables.
   */
  override fun id(): String = "046ca4ee408e0d260d13210bf4b24c3553c09a928254ce6d97ce5c8b7ef8dc97"

  override fun name(): String = "VehicleDetailsQuery"

  override fun d(): String = OPERATION_DOCUMENT

  override fun a(): b_2<Data> = VehicleDetailsDataAdapter.INSTANCE.d()

  // Writes the query variables (vehicleId, languageId)
  override fun b(writer: g_2, customScalarAdapters: t_2) {
    // The whole query object is passed, so the adapter can read both vehicleId and languageId from
    // it.
    VehicleDetailsQueryAdapter.INSTANCE.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Built from the name "data" and Types.Query, then given the shared selection set from
   * CurrentUserAndVehicleSelections, then finished with c().
   */
  override fun c(): k_2 = k_2.a_2("data", Types.Query)
      .e(
          CurrentUserAndVehicleSelections.instance.currentUserAndVehicleSelections
      ).c()

  /**
   * Both roots are nullable, so a Data can hold neither, one or both of them.
   */
  data class Data(
    val currentUser: CurrentUser?,
    val vehicle: Vehicle?
  ) : o0_2.a_2

  /**
   * Trips and the primary vehicle sit under driver, not directly under the user.
   */
  data class CurrentUser(
    val id: String?,
    val name: String?,
    val trialStatus: TrialStatus?,
    val driver: Driver?
  )

  /**
   * id and suspended are the only non-null fields here, so they can be read without null checks.
   */
  data class Driver(
    val id: String,
    val suspended: Boolean,
    val trialDaysCount: Int?,
    val firstTrip: FirstTrip?,
    val lastTrip: LastTrip?,
    val primaryVehicle: PrimaryVehicle?
  )

  /**
   * In the query, firstTrip and lastTrip filter on the same status list (IMPOSSIBLE, NORMAL,
   * SHORT, UNUSUAL). Changing one list without the other makes the two pick trips from different
   * sets.
   */
  data class FirstTrip(
    val id: String?,
    val startTime: Date?
  )

  data class LastTrip(
    val id: String?,
    val distance: Double?,
    val duration: Double?,
    val harshAccelerationCount: Int?,
    val harshBrakingCount: Int?,
    val harshTurnCount: Int?,
    val monitorSpeedingCount: Int?,
    val callUsageCount: Int?,
    val phoneUsageCount: Int?,
    val speedingCount: Int?,
    val speedingDistance: Double?,
    val driverDeclined: Boolean?,
    val declineTripReason: DeclineTripReason?,
    val startTime: Date?,
    val endTime: Date?,
    val tripCategory: TripCategory?,
    val route: Route?,
    val startPoint: StartPoint?,
    val stopPoint: StopPoint?,
    val startPlace: StartPlace?,
    val stopPlace: StopPlace?
  )

  /**
   * Translation and TranslationLanguage both come from the translation field under two aliases.
   * The first is called without arguments and the second with languageId, so the two texts can
   * differ.
   */
  data class DeclineTripReason(
    val id: String,
    val translation: Translation?,
    val translationLanguage: TranslationLanguage?
  )

  data class Translation(
    val text: String
  )

  data class TranslationLanguage(
    val text: String
  )

  data class TripCategory(
    val default: Boolean,
    val id: String?,
    val name: String
  )

  /**
   * speedLimitIndex is a nullable list of nullable entries, so callers must handle both a missing
   * list and null items.
   */
  data class Route(
    val id: String?,
    val main: String?,
    val speedLimitIndex: List<SpeedLimitIndex?>?
  )

  data class SpeedLimitIndex(
    val startIndex: Int?,
    val stopIndex: Int?,
    val style: String?
  )

  data class StartPoint(
    val id: String?,
    val timestamp: Date?,
    val location: Location?
  )

  /**
   * Location, Location1, Location2 and DrivingStatusLocation have the same fields but are separate
   * types, one for each place the selection appears. __typename is requested alongside each
   * fragment spread.
   */
  data class Location(
    val __typename: String,
    val address: Address?,
    val locationFragment: LocationFragment
  )

  data class Address(
    val __typename: String,
    val addressFragment: AddressFragment
  )

  data class StopPoint(
    val id: String?,
    val timestamp: Date?,
    val location: Location1?
  )

  data class Location1(
    val __typename: String,
    val address: Address1?,
    val locationFragment: LocationFragment
  )

  data class Address1(
    val __typename: String,
    val addressFragment: AddressFragment
  )

  data class StartPlace(
    val __typename: String,
    val placeFragment: PlaceFragment
  )

  data class StopPlace(
    val __typename: String,
    val placeFragment: PlaceFragment
  )

  /**
   * drivingStatusTimestamp is declared as a non-null Date, unlike locationTimestamp.
   */
  data class PrimaryVehicle(
    val id: String,
    val uuid: String,
    val nickname: String?,
    val model: String?,
    val drivingStatus: VehicleDrivingStatus?,
    val drivingStatusTimestamp: Date,
    val drivingStatusLocation: DrivingStatusLocation?,
    val drivingStatusPlace: DrivingStatusPlace?,
    val locationTimestamp: Date?,
    val location: Location2?,
    val mileageMonitoring: Boolean?,
    val mileageMonitoringDistance: Double?
  )

  data class DrivingStatusLocation(
    val __typename: String,
    val address: Address2?,
    val locationFragment: LocationFragment
  )

  data class Address2(
    val __typename: String,
    val addressFragment: AddressFragment
  )

  data class DrivingStatusPlace(
    val __typename: String,
    val placeFragment: PlaceFragment
  )

  data class Location2(
    val __typename: String,
    val address: Address3?,
    val locationFragment: LocationFragment
  )

  data class Address3(
    val __typename: String,
    val addressFragment: AddressFragment
  )

  /**
   * Read through vehicle(id: $vehicleId), separately from the user's primaryVehicle, so the two
   * can refer to different vehicles.
   */
  data class Vehicle(
    val scoringUpdatedAt: Date?,
    val programStartAt: Date?,
    val currentDiscountEstimate: Int?,
    val programEnded: Boolean?
  )

  companion object {
    // ${'$'} puts a literal dollar sign into the text, because a bare $vehicleId would be treated
    // as a Kotlin template. The three fragments are appended after the query body so that the
    // spreads inside it resolve.
    val OPERATION_DOCUMENT: String =
        "query VehicleDetailsQuery(${'$'}vehicleId: ID!, ${'$'}languageId: String!) { currentUser { id name trialStatus driver { id suspended trialDaysCount firstTrip(status: [IMPOSSIBLE,NORMAL,SHORT,UNUSUAL]) { id startTime } lastTrip(status: [IMPOSSIBLE,NORMAL,SHORT,UNUSUAL]) { id distance duration harshAccelerationCount harshBrakingCount harshTurnCount monitorSpeedingCount callUsageCount phoneUsageCount speedingCount speedingDistance driverDeclined declineTripReason { id translation: translation { text } translationLanguage: translation(languageId: ${'$'}languageId) { text } } startTime endTime tripCategory { default id name } route { id main speedLimitIndex { startIndex stopIndex style } } startPoint { id timestamp location { __typename ...LocationFragment address { __typename ...AddressFragment } } } stopPoint { id timestamp location { __typename ...LocationFragment address { __typename ...AddressFragment } } } startPlace { __typename ...placeFragment } stopPlace { __typename ...placeFragment } } primaryVehicle { id uuid nickname model drivingStatus drivingStatusTimestamp drivingStatusLocation { __typename ...LocationFragment address { __typename ...AddressFragment } } drivingStatusPlace { __typename ...placeFragment } locationTimestamp location { __typename ...LocationFragment address { __typename ...AddressFragment } } mileageMonitoring mileageMonitoringDistance } } } vehicle(id: ${'$'}vehicleId) { scoringUpdatedAt programStartAt currentDiscountEstimate programEnded } }  fragment LocationFragment on Location { latitude longitude }  fragment AddressFragment on Address { city country countryCode fullAddress houseNumber postalCode state stateCode street }  fragment placeFragment on Place { id name latitude longitude radius address }"
  }
}
