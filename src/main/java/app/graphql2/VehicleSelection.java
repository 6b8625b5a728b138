/*
 * Builds a selection with two roots, currentUser and vehicle, fetched side by side. The vehicle is
 * picked by an id argument bound to the variable vehicleId. Under currentUser it reads the user's
 * id and name, then through driver the suspended flag and the first trip's id and start time.
 * Under vehicle it reads the program dates, the current discount estimate, per-day scoring and a
 * window of trip statistics. The lists are declared innermost first because static initializers
 * run in textual order, and getFields returns the shared top-level list.
 */
package app.graphql2;

import app.schema.BooleanScalar;
import app.schema.DateScalar;
import app.schema.DatetimeScalar;
import app.schema.DoubleScalar;
import app.schema.ExtendedDriverType;
import app.schema.ExtendedTripType;
import app.schema.ExtendedUserType;
import app.schema.ExtendedVehicleType;
import app.schema.IdScalar;
import app.schema.IntScalar;
import app.schema.StringScalar;
import app.schema.TripStatsType;
import app.schema.VehicleScoringType;
import p1.CompiledArgument;
import p1.CompiledField;
import p1.CompiledGraphQL;
import p1.CompiledSelection;
import p1.CompiledVariable;
import ya.CollectionsKt;

import java.util.List;

public final class VehicleSelection {
  public static final VehicleSelection INSTANCE = new VehicleSelection();

  private static final List<CompiledSelection> idStartTimeFields = CollectionsKt.k(new CompiledField[] {new CompiledField.Builder("id", IdScalar.INSTANCE.getType()).build(), new CompiledField.Builder("startTime", DatetimeScalar.INSTANCE.getType()).build() });

  /**
   * firstTrip is filtered by a literal four-status list that repeats the tripStats filter. The two
   * lists are separate, so editing one leaves the other as it was.
   */
  private static final List<CompiledSelection> firstTripFields = CollectionsKt.k(new CompiledField[] {new CompiledField.Builder("suspended", CompiledGraphQL.b(BooleanScalar.INSTANCE.getType())).build(), new CompiledField.Builder("firstTrip", ExtendedTripType.INSTANCE.getType()).arguments(CollectionsKt.d(new CompiledArgument.Builder("status", CollectionsKt.k(new String[] { "IMPOSSIBLE", "NORMAL", "SHORT", "UNUSUAL" })).build())).selections(idStartTimeFields).build() });

  private static final List<CompiledSelection> driverNameFields = CollectionsKt.k(new CompiledField[] {new CompiledField.Builder("id", IdScalar.INSTANCE.getType()).build(), new CompiledField.Builder("name", StringScalar.INSTANCE.getType()).build(), new CompiledField.Builder("driver", ExtendedDriverType.INSTANCE.getType()).selections(firstTripFields).build() });

  /**
   * Here discountEstimate is typed with IntScalar, whereas the xgScoring.discountEstimate in
   * CurrentUserSelection uses StringScalar.
   */
  private static final List<CompiledSelection> scoringFields = CollectionsKt.k(new CompiledField[] {new CompiledField.Builder("days", IntScalar.INSTANCE.getType()).build(), new CompiledField.Builder("discountEstimate", IntScalar.INSTANCE.getType()).build() });

  /**
   * Each tripStats entry carries a date plus that entry's braking count, distance, speeding
   * distance, low, medium and high risk trip counts, and call and phone usage counts.
   */
  private static final List<CompiledSelection> tripStatsFields = CollectionsKt.k(new CompiledField[] {new CompiledField.Builder("date", CompiledGraphQL.b(DateScalar.INSTANCE.getType())).build(), new CompiledField.Builder("harshBrakingCount", CompiledGraphQL.b(IntScalar.INSTANCE.getType())).build(), new CompiledField.Builder("distance", CompiledGraphQL.b(DoubleScalar.INSTANCE.getType())).build(), new CompiledField.Builder("speedingDistance", CompiledGraphQL.b(DoubleScalar.INSTANCE.getType())).build(), new CompiledField.Builder("lowRiskTripsCount", CompiledGraphQL.b(IntScalar.INSTANCE.getType())).build(), new CompiledField.Builder("mediumRiskTripsCount", CompiledGraphQL.b(IntScalar.INSTANCE.getType())).build(), new CompiledField.Builder("highRiskTripsCount", CompiledGraphQL.b(IntScalar.INSTANCE.getType())).build(), new CompiledField.Builder("callUsageCount", CompiledGraphQL.b(IntScalar.INSTANCE.getType())).build(), new CompiledField.Builder("phoneUsageCount", CompiledGraphQL.b(IntScalar.INSTANCE.getType())).build() });

  /**
   * tripStats takes two literal arguments. limit is the constant 6 rather than a variable, so
   * every request passes 6. status repeats the four-value filter. Neither can change at request
   * time without editing this list.
   */
  private static final List<CompiledSelection> vehicleFields = CollectionsKt.k(new CompiledField[] {new CompiledField.Builder("programStartAt", DateScalar.INSTANCE.getType()).build(), new CompiledField.Builder("scoringUpdatedAt", DatetimeScalar.INSTANCE.getType()).build(), new CompiledField.Builder("currentDiscountEstimate", IntScalar.INSTANCE.getType()).build(), new CompiledField.Builder("scoring", CompiledGraphQL.a(VehicleScoringType.INSTANCE.getType())).selections(scoringFields).build(), new CompiledField.Builder("tripStats", CompiledGraphQL.a(TripStatsType.INSTANCE.getType())).arguments(CollectionsKt.k(new CompiledArgument[] { new CompiledArgument.Builder("limit", Integer.valueOf(6)).build(), new CompiledArgument.Builder("status", CollectionsKt.k(new String[] { "IMPOSSIBLE", "NORMAL", "SHORT", "UNUSUAL" })).build() })).selections(tripStatsFields).build() });

  /**
   * vehicleId is the only variable this tree uses; currentUser takes no arguments.
   */
  private static final List<CompiledSelection> currentUserVehicleFields = CollectionsKt.k(new CompiledField[] {new CompiledField.Builder("currentUser", ExtendedUserType.INSTANCE.getType()).selections(driverNameFields).build(), new CompiledField.Builder("vehicle", ExtendedVehicleType.INSTANCE.getType()).arguments(CollectionsKt.d(new CompiledArgument.Builder("id", new CompiledVariable("vehicleId")).build())).selections(vehicleFields).build() });

  private VehicleSelection() {}

  public final List<CompiledSelection> getFields() {
    return currentUserVehicleFields;
  }
}
