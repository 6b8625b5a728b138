/*
 * Builds, once at class load, the fixed selection tree for a query rooted at currentUser and hands
 * it out through the INSTANCE singleton's getFields. Each static list nests the lists declared
 * above it, so the tree reads bottom-up. currentUser selects driver. driver selects id,
 * primaryVehicle and trips. primaryVehicle reaches xgScoring.discountEstimate, and trips reaches
 * the metrics of each scoring entity. Static initializers run in textual order, so a list has to
 * stay below every list it nests.
 */
package app.graphql2;

import app.schema.DoubleScalar;
import app.schema.ExtendedDriverType;
import app.schema.ExtendedUserType;
import app.schema.IdScalar;
import app.schema.IntScalar;
import app.schema.PaginatedTripsType;
import app.schema.ScoringEntityType;
import app.schema.StringScalar;
import app.schema.VehicleType;
import app.schema.XgVehicleScoringType;
import p1.CompiledArgument;
import p1.CompiledField;
import p1.CompiledGraphQL;
import p1.CompiledSelection;
import p1.CompiledVariable;
import xa.TuplesKt;
import ya.CollectionsKt;
import ya.MapsKt;

import java.util.List;

public final class CurrentUserSelection {
  public static final CurrentUserSelection INSTANCE = new CurrentUserSelection();

  private static final List<CompiledSelection> discountEstimateFields = CollectionsKt.d(new CompiledField.Builder("discountEstimate", StringScalar.INSTANCE.getType()).build());

  private static final List<CompiledSelection> xgScoringFields = CollectionsKt.d(new CompiledField.Builder("xgScoring", XgVehicleScoringType.INSTANCE.getType()).selections(discountEstimateFields).build());

  /**
   * Metrics read for each scoring entity that trips returns: id, distance, duration, speeding
   * distance, and the harsh braking, phone usage and call usage counts.
   */
  private static final List<CompiledSelection> entityFields = CollectionsKt.k(new CompiledField[] {new CompiledField.Builder("id", IdScalar.INSTANCE.getType()).build(), new CompiledField.Builder("speedingDistance", DoubleScalar.INSTANCE.getType()).build(), new CompiledField.Builder("harshBrakingCount", IntScalar.INSTANCE.getType()).build(), new CompiledField.Builder("distance", DoubleScalar.INSTANCE.getType()).build(), new CompiledField.Builder("duration", DoubleScalar.INSTANCE.getType()).build(), new CompiledField.Builder("phoneUsageCount", IntScalar.INSTANCE.getType()).build(), new CompiledField.Builder("callUsageCount", IntScalar.INSTANCE.getType()).build() });

  private static final List<CompiledSelection> entitiesFields = CollectionsKt.d(new CompiledField.Builder("entities", CompiledGraphQL.a(ScoringEntityType.INSTANCE.getType())).selections(entityFields).build());

  /**
   * The trips arguments mix two kinds of value. page and perPage are CompiledVariable references,
   * so the operation using this tree has to declare variables with exactly those names. status is
   * a literal list, so every request filters on the same four values: IMPOSSIBLE, NORMAL, SHORT
   * and UNUSUAL.
   */
  private static final List<CompiledSelection> tripsFields = CollectionsKt.k(new CompiledField[] {new CompiledField.Builder("id", CompiledGraphQL.b(IdScalar.INSTANCE.getType())).build(), new CompiledField.Builder("primaryVehicle", VehicleType.INSTANCE.getType()).selections(xgScoringFields).build(), new CompiledField.Builder("trips", PaginatedTripsType.INSTANCE.getType()).arguments(CollectionsKt.k(new CompiledArgument[] { new CompiledArgument.Builder("pagination", MapsKt.i(TuplesKt.to("page", new CompiledVariable("page")), TuplesKt.to("perPage", new CompiledVariable("perPage")))).build(), new CompiledArgument.Builder("status", CollectionsKt.k(new String[] { "IMPOSSIBLE", "NORMAL", "SHORT", "UNUSUAL" }))
    .build() })).selections(entitiesFields).build() });

  private static final List<CompiledSelection> driverFields = CollectionsKt.k(new CompiledField[] {new CompiledField.Builder("id", IdScalar.INSTANCE.getType()).build(), new CompiledField.Builder("driver", ExtendedDriverType.INSTANCE.getType()).selections(tripsFields).build() });

  private static final List<CompiledSelection> currentUserFields = CollectionsKt.d(new CompiledField.Builder("currentUser", ExtendedUserType.INSTANCE.getType()).selections(driverFields).build());

  private CurrentUserSelection() {}

  /**
   * Returns the one static list on every call, so all callers share the same tree.
   */
  public final List<CompiledSelection> getFields() {
    return currentUserFields;
  }
}
