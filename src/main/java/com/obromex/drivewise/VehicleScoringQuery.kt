/*
 * Defines an Apollo GraphQL query that takes one vehicle id and fetches the signed-in user's
 * driver status and first trip, along with that vehicle's program dates, discount estimates,
 * scoring entries and trip statistics. Apollo sends the text in OPERATION_DOCUMENT, writes the
 * vehicleId variable through serializeVariables, and reads the response into the nested Data
 * classes through adapter().
 */
package com.obromex.drivewise

import app.adapter.VehicleScoringDataAdapter
import app.adapter.VehicleScoringQueryAdapter
import app.graphql2.VehicleSelection
import app.schema.Types
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

data class VehicleScoringQuery(
  val vehicleId: String
) : Query<VehicleScoringQuery.Data> {
  override fun id(): String = "2330ec5c6df2533fba1aa24b6cebe084cbaba63f962aa68cf84d70b1146094d0"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "VehicleScoringQuery"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter writes this instance's vehicleId as the $vehicleId variable declared in
    // OPERATION_DOCUMENT.
    VehicleScoringQueryAdapter.INSTANCE.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = VehicleScoringDataAdapter.INSTANCE.obj()

  /**
   * The root field's child selections come from VehicleSelection, not from parsing
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Types.type
  )
  .selections(VehicleSelection.INSTANCE.fields)
  .build()

  /**
   * Both fields are nullable, so a response with no current user or no matching vehicle still
   * yields a Data instance.
   */
  data class Data(
    /**
     * Current User
     */
    val currentUser: CurrentUser?,
    /**
     * Vehicle
     */
    val vehicle: Vehicle?
  ) : Query.Data

  data class CurrentUser(
    val id: String?,
    val name: String?,
    val driver: Driver?
  )

  data class Driver(
    /**
     * Check if driver is suspended
     */
    val suspended: Boolean,
    /**
     * first trip
     */
    val firstTrip: FirstTrip?
  )

  data class FirstTrip(
    val id: String?,
    /**
     * timestamp of trip
     */
    val startTime: Date?
  )

  data class Vehicle(
    /**
     * Program joined timestamp
     */
    val programStartAt: Date?,
    /**
     * Scoring Updated at
     */
    val scoringUpdatedAt: Date?,
    /**
     * Current discount estimate
     */
    val currentDiscountEstimate: Int?,
    /**
     * Get scoring array
     */
    val scoring: List<Scoring?>?,
    /**
     * Returns trip stats defined by status and limited by limit variable.
     */
    val tripStats: List<TripStat?>?
  )

  data class Scoring(
    val days: Int?,
    val discountEstimate: Int?
  )

  /**
   * Every field is non-null, so each trip stat entry in the response must carry all nine values.
   */
  data class TripStat(
    val date: Date,
    val harshBrakingCount: Int,
    val distance: Double,
    val speedingDistance: Double,
    val lowRiskTripsCount: Int,
    val mediumRiskTripsCount: Int,
    val highRiskTripsCount: Int,
    val callUsageCount: Int,
    val phoneUsageCount: Int
  )

  companion object {
    /**
     * The $ signs are escaped so Kotlin does not interpolate them. Both the firstTrip and
     * tripStats fields filter by the same four statuses, and the query asks for tripStats with
     * limit 6.
     */
    val OPERATION_DOCUMENT: String
      get() = "query VehicleScoringQuery(\$vehicleId: ID!) { currentUser { id name driver { suspended firstTrip(status: [IMPOSSIBLE,NORMAL,SHORT,UNUSUAL]) { id startTime } } } vehicle(id: \$vehicleId) { programStartAt scoringUpdatedAt currentDiscountEstimate scoring { days discountEstimate } tripStats(status: [IMPOSSIBLE,NORMAL,SHORT,UNUSUAL], limit: 6) { date harshBrakingCount distance speedingDistance lowRiskTripsCount mediumRiskTripsCount highRiskTripsCount callUsageCount phoneUsageCount } } }"
  }
}
