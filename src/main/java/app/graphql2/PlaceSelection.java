/*
 * Selects a single place by id. The place field takes its id argument from a variable named id and
 * reads six PlaceType fields: id, address, name, latitude, longitude and radius. The inner list is
 * built before the outer one at class load, and getFields returns the shared outer list.
 */
package app.graphql2;

import app.schema.IdScalar;
import app.schema.PlaceType;
import app.schema.StringScalar;
import app.schema.DoubleScalar;
import p1.CompiledArgument;
import p1.CompiledField;
import p1.CompiledGraphQL;
import p1.CompiledSelection;
import p1.CompiledVariable;
import ya.CollectionsKt;

import java.util.List;

public final class PlaceSelection {
  public static final PlaceSelection INSTANCE = new PlaceSelection();

  private static final List<CompiledSelection> placeFields = CollectionsKt.k(new CompiledField[] {
          new CompiledField.Builder("id", CompiledGraphQL.b(IdScalar.INSTANCE.getType())).build(),
          new CompiledField.Builder("address", CompiledGraphQL.b(StringScalar.INSTANCE.getType())).build(),
          new CompiledField.Builder("name", CompiledGraphQL.b(StringScalar.INSTANCE.getType())).build(),
          new CompiledField.Builder("latitude", CompiledGraphQL.b(DoubleScalar.INSTANCE.getType())).build(),
          new CompiledField.Builder("longitude", CompiledGraphQL.b(DoubleScalar.INSTANCE.getType())).build(),
          new CompiledField.Builder("radius", CompiledGraphQL.b(DoubleScalar.INSTANCE.getType())).build() });

  /**
   * The argument and its variable share the name id, so the operation has to declare a variable
   * called id for this argument to receive a value.
   */
  private static final List<CompiledSelection> placeSelectionFields = CollectionsKt.d(
      new CompiledField.Builder("place", PlaceType.INSTANCE.getType()).arguments(CollectionsKt.d(new CompiledArgument.Builder("id", new CompiledVariable("id")).build())).selections(placeFields).build());

  private PlaceSelection() {}

  public final List<CompiledSelection> getFields() {
    return placeSelectionFields;
  }
}
