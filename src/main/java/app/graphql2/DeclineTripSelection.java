/*
 * Describes the selection for the declineTrip mutation. It passes declineTripReasonId and tripId
 * as arguments and reads back the trip's id and status, exposed through the INSTANCE singleton's
 * getFields.
 */
package app.graphql2;

import app.schema.ExtendedTripType;
import app.schema.IdScalar;
import app.schema.TripStatusEnum;
import p1.CompiledArgument;
import p1.CompiledField;
import p1.CompiledSelection;
import p1.CompiledVariable;
import ya.CollectionsKt;

import java.util.List;

public final class DeclineTripSelection {
  public static final DeclineTripSelection INSTANCE = new DeclineTripSelection();

  private static final List<CompiledSelection> declineTripFields = CollectionsKt.k(new CompiledField[] {new CompiledField.Builder("id", IdScalar.INSTANCE.getType()).build(), new CompiledField.Builder("status", TripStatusEnum.Companion.getType()).build() });

  /**
   * Both arguments are CompiledVariable references, so no values are held here. The operation has
   * to supply variables named declineTripReasonId and tripId.
   */
  private static final List<CompiledSelection> declineTripMutationFields = CollectionsKt.d(new CompiledField.Builder("declineTrip", ExtendedTripType.INSTANCE.getType())
      .arguments(CollectionsKt.k(new CompiledArgument[] { new CompiledArgument.Builder("declineTripReasonId", new CompiledVariable("declineTripReasonId")).build(), new CompiledArgument.Builder("tripId", new CompiledVariable("tripId")).build() }))
      .selections(declineTripFields).build());

  private DeclineTripSelection() {}

  public final List<CompiledSelection> getFields() {
    return declineTripMutationFields;
  }
}
