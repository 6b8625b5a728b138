package com.obromex.drivewise

import app.adapter.TripDetailsDataAdapter
import app.adapter.TripDetailsVariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.obromex.drivewise.fragment.AddressFragment
import com.obromex.drivewise.fragment.LocationFragment
import app.fragments.PlaceFragment
import app.schema.Types
import selections.TripDetailsQuerySelections
import java.io.IOException
import java.util.Date

class TripDetailsQuery(val id: String, val languageId: String) : Query<TripDetailsQuery.Data> {
  /**
   * This hash identifies the exact text of OPERATION_DOCUMENT. Any edit to the document needs a
   * matching new id, or a server that looks queries up by id may run a different one.
   */
  override fun id(): String = "777d6dea04507ba173a5058ae1979d920aca27dcabd85f261a1208e00df29b22"

  override fun name(): String = "TripDetailsQuery"

  override fun document(): String = OPERATION_DOCUMENT

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TripDetailsVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = TripDetailsDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Types.type)
      .selections(TripDetailsQuerySelections.root)
      .build()

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "query TripDetailsQuery(${'$'}id: ID!, ${'$'}languageId: String!) { currentUser { id driver { id suspended " +
          "trip(id: ${'$'}id) { id tripCategory { default id name } route { id main speedLimitIndex { startIndex stopIndex " +
          "style } } startTime startPoint { id location { __typename ...LocationFragment address { __typename " +
          "...AddressFragment } } } endTime stopPoint { id location { __typename ...LocationFragment address { " +
          "__typename ...AddressFragment } } } startPlace { __typename ...placeFragment } stopPlace { __typename " +
          "...placeFragment } distance duration idleTime maxSpeed declineTripReason { id translation: translation { " +
          "text } translationLanguage: translation(languageId: ${'$'}languageId) { text } } driverDeclined " +
          "monitorSpeedingDistance harshAccelerationCount harshBrakingCount harshTurnCount monitorSpeedingCount " +
          "speedingCount speedingDistance callUsageCount phoneUsageCount points(pagination: { perPage: 1000 } ) { " +
          "entities { id events location { __typename ...LocationFragment } } } } } } }  fragment LocationFragment on " +
          "Location { latitude longitude }  fragment AddressFragment on Address { city country countryCode fullAddress " +
          "houseNumber postalCode state stateCode street }  fragment placeFragment on Place { id name latitude longitude " +
          "radius address }"
  }

  data class CurrentUser(
    val id: kotlin.String?,
    val driver: Driver?
  )

  data class Driver(
    val id: kotlin.String,
    val suspended: kotlin.Boolean,
    val trip: Trip?
  )

  data class Trip(
    val id: kotlin.String?,
    val tripCategory: TripCategory?,
    val route: Route?,
    val startTime: Date?,
    val startPoint: StartPoint?,
    val endTime: Date?,
    val stopPoint: StopPoint?,
    val startPlace: StartPlace?,
    val stopPlace: StopPlace?,
    val distance: kotlin.Double?,
    val duration: kotlin.Double?,
    val idleTime: kotlin.Int?,
    val maxSpeed: kotlin.Double?,
    val declineTripReason: DeclineTripReason?,
    val driverDeclined: kotlin.Boolean?,
    val monitorSpeedingDistance: kotlin.Double?,
    val harshAccelerationCount: kotlin.Int?,
    val harshBrakingCount: kotlin.Int?,
    val harshTurnCount: kotlin.Int?,
    val monitorSpeedingCount: kotlin.Int?,
    val speedingCount: kotlin.Int?,
    val speedingDistance: kotlin.Double?,
    val callUsageCount: kotlin.Int?,
    val phoneUsageCount: kotlin.Int?,
    val points: Points?
  )

  data class TripCategory(
    val default: kotlin.Boolean,
    val id: kotlin.String?,
    val name: kotlin.String
  )

  data class Route(
    val id: kotlin.String?,
    val main: kotlin.String?,
    val speedLimitIndex: List<SpeedLimitIndex?>?
  )

  data class SpeedLimitIndex(
    val startIndex: kotlin.Int?,
    val stopIndex: kotlin.Int?,
    val style: kotlin.String?
  )

  data class StartPoint(
    val id: kotlin.String?,
    val location: Location?
  )

  /**
   * Location, Location1 and Location2 are separate types because each matches a different place in
   * the selection. Location2 has no address because the points selection does not ask for one.
   */
  data class Location(
    val __typename: kotlin.String,
    val address: Address?,
    val locationFragment: LocationFragment
  )

  data class Address(
    val __typename: kotlin.String,
    val addressFragment: AddressFragment
  )

  data class StopPoint(
    val id: kotlin.String?,
    val location: Location1?
  )

  data class Location1(
    val __typename: kotlin.String,
    val address: Address1?,
    val locationFragment: LocationFragment
  )

  data class Address1(
    val __typename: kotlin.String,
    val addressFragment: AddressFragment
  )

  data class StartPlace(
    val __typename: kotlin.String,
    val placeFragment: PlaceFragment
  )

  data class StopPlace(
    val __typename: kotlin.String,
    val placeFragment: PlaceFragment
  )

  data class DeclineTripReason(
    val id: kotlin.String,
    val translation: Translation?,
    val translationLanguage: TranslationLanguage?
  )

  data class Translation(
    val text: kotlin.String
  )

  data class TranslationLanguage(
    val text: kotlin.String
  )

  data class Points(
    val entities: List<Entity?>?
  )

  data class Entity(
    val id: kotlin.String?,
    val events: List<kotlin.String>?,
    val location: Location2?
  )

  data class Location2(
    val __typename: kotlin.String,
    val locationFragment: LocationFragment
  )

  override fun toString(): kotlin.String = "TripDetailsQuery(id=$id, languageId=$languageId)"

  /**
   * The hash combines both variables, so it agrees with equals. For example, the result is
   * id.hashCode() * 31 + languageId.hashCode().
   */
  override fun hashCode(): kotlin.Int {
    var result = id.hashCode()
    result = result * 31 + languageId.hashCode()
    return result
  }

  /**
   * Two queries are equal only when both id and languageId match.
   */
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is TripDetailsQuery) return false
    if (id != other.id) return false
    if (languageId != other.languageId) return false
    return true
  }

  data class Data(
    val currentUser: CurrentUser?
  ) : Query.Data
}
