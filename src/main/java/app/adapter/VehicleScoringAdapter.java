/*
 * Maps the vehicle object of VehicleScoringQuery between JSON and VehicleScoringQuery.Vehicle: two
 * timestamps, a discount estimate and two lists of nested objects. fromJson stores each value
 * under the index selectName returns and builds the Vehicle after the loop; toJson writes the five
 * keys in list order. Every field is optional, so an absent key becomes null.
 */
package app.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.schema.DateScalar;
import app.schema.DatetimeScalar;
import com.obromex.drivewise.VehicleScoringQuery;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class VehicleScoringAdapter implements Adapter<VehicleScoringQuery.Vehicle> {
  public static final VehicleScoringAdapter INSTANCE = new VehicleScoringAdapter();

  /**
   * The index in this list is the case number: programStartAt is 0, scoringUpdatedAt 1,
   * currentDiscountEstimate 2, scoring 3 and tripStats 4.
   */
  private static final List<String> VEHICLE_FIELDS = CollectionsKt.listOf("programStartAt",
      "scoringUpdatedAt", "currentDiscountEstimate", "scoring", "tripStats");

  private VehicleScoringAdapter() {
  }

  @Override
  public VehicleScoringQuery.Vehicle fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    Date programStartAt = null;
    Date scoringUpdatedAt = null;
    Integer currentDiscountEstimate = null;
    java.util.List<VehicleScoringQuery.Scoring> scoring = null;
    java.util.List<VehicleScoringQuery.TripStat> tripStats = null;

    loop:
    while (true) {
      // Any result outside 0 to 4 ends reading, and a repeated key overwrites the earlier value.
      int selection = reader.selectName(VEHICLE_FIELDS);
      switch (selection) {
        case 0:
          // programStartAt uses the adapter registered for the Date scalar, while scoringUpdatedAt
          // uses the one for Datetime. Both results are cast to Date, so both scalar types need
          // registered adapters producing Date.
          programStartAt = (Date) Adapters.nullable(customScalarAdapters.responseAdapterFor(DateScalar.Companion.getType())).fromJson(reader, customScalarAdapters);
          break;

        case 1:
          scoringUpdatedAt = (Date) Adapters.nullable(customScalarAdapters.responseAdapterFor(DatetimeScalar.Companion.getType())).fromJson(reader, customScalarAdapters);
          break;

        case 2:
          // A null or absent estimate stays null rather than 0.
          currentDiscountEstimate = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
          break;

        case 3:
          // A JSON null array stores null, while null entries inside it become null elements of
          // the list.
          scoring = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ScoringAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
          break;

        case 4:
          tripStats = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TripStatAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
          break;

        default:
          break loop;
      }
    }

    // Arguments follow the Vehicle constructor's order, and both Date values sit next to each
    // other, so a swap would still compile.
    VehicleScoringQuery.Vehicle vehicle = new VehicleScoringQuery.Vehicle(programStartAt, scoringUpdatedAt, currentDiscountEstimate, scoring, tripStats);
    return vehicle;
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      VehicleScoringQuery.Vehicle vehicle) throws IOException {
    writer.name("programStartAt");

    // The write side must look up the same scalar types as the read side, Date here and Datetime
    // for scoringUpdatedAt, or a written value would not read back the same way.
    Adapters.nullable(customScalarAdapters.responseAdapterFor(DateScalar.Companion.getType())).toJson(writer, customScalarAdapters, vehicle.getProgramStartAt());
    writer.name("scoringUpdatedAt");

    Adapters.nullable(customScalarAdapters.responseAdapterFor(DatetimeScalar.Companion.getType())).toJson(writer, customScalarAdapters, vehicle.getScoringUpdatedAt());
    writer.name("currentDiscountEstimate");
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, vehicle.getCurrentDiscountEstimate());
    writer.name("scoring");
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ScoringAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, vehicle.getScoring());
    writer.name("tripStats");
    // tripStats uses the same two-level nullable list wrapper as in fromJson, so null elements are
    // written as JSON null.
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TripStatAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, vehicle.getTripStats());
  }
}
