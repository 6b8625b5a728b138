/*
 * Builds the selection for a paged list of places. places takes a pagination object whose page and
 * perPage keys come from variables of the same names. It returns pagination metadata alongside the
 * place entities. Each static list is declared after the lists it nests, because static
 * initializers run top to bottom. getFields hands out the outermost list, which is built once and
 * shared.
 */
package app.graphql2;

import app.schema.DoubleScalar;
import app.schema.IdScalar;
import app.schema.IntScalar;
import app.schema.PaginatedPlacesType;
import app.schema.PaginationType;
import app.schema.PlaceType;
import app.schema.StringScalar;
import p1.CompiledArgument;
import p1.CompiledField;
import p1.CompiledGraphQL;
import p1.CompiledSelection;
import p1.CompiledVariable;
import xa.TuplesKt;
import ya.CollectionsKt;
import ya.MapsKt;

import java.util.List;

public final class PlacesSelection {
  public static final PlacesSelection INSTANCE = new PlacesSelection();

  /**
   * Page metadata selected beside the entities: total pages, total entries, and the page and
   * perPage values.
   */
  private static final List<CompiledSelection> paginationFields = CollectionsKt.k(new CompiledField[] {
          new CompiledField.Builder("totalPages", IntScalar.INSTANCE.getType()).build(),
          new CompiledField.Builder("totalEntries", IntScalar.INSTANCE.getType()).build(),
          new CompiledField.Builder("page", IntScalar.INSTANCE.getType()).build(),
          new CompiledField.Builder("perPage", IntScalar.INSTANCE.getType()).build() });

  /**
   * The same six place fields as PlaceSelection's place field, listed here in a different order.
   */
  private static final List<CompiledSelection> placeEntityFields = CollectionsKt.k(new CompiledField[] {
          new CompiledField.Builder("id", CompiledGraphQL.b(IdScalar.INSTANCE.getType())).build(), 
          new CompiledField.Builder("name", CompiledGraphQL.b(StringScalar.INSTANCE.getType())).build(), 
          new CompiledField.Builder("radius", CompiledGraphQL.b(DoubleScalar.INSTANCE.getType())).build(), 
          new CompiledField.Builder("address", CompiledGraphQL.b(StringScalar.INSTANCE.getType())).build(), 
          new CompiledField.Builder("latitude", CompiledGraphQL.b(DoubleScalar.INSTANCE.getType())).build(), 
          new CompiledField.Builder("longitude", CompiledGraphQL.b(DoubleScalar.INSTANCE.getType())).build() });

  private static final List<CompiledSelection> placesEntityFields = CollectionsKt.k(new CompiledField[] {
          new CompiledField.Builder("pagination", PaginationType.INSTANCE.getType()).selections(paginationFields).build(), 
          new CompiledField.Builder("entities", CompiledGraphQL.a(PlaceType.INSTANCE.getType())).selections(placeEntityFields).build() });

  /**
   * The pagination argument is a map literal whose values are CompiledVariable references. Only
   * the keys page and perPage are fixed here; the numbers come from the operation's variables when
   * the request is made.
   */
  private static final List<CompiledSelection> placesFields = CollectionsKt.d(new CompiledField.Builder("places", PaginatedPlacesType.INSTANCE.getType())
      .arguments(CollectionsKt.d(new CompiledArgument.Builder("pagination", MapsKt.i(TuplesKt.to("page", new CompiledVariable("page")), TuplesKt.to("perPage", new CompiledVariable("perPage"))))
      .build()))
      .selections(placesEntityFields).build());

  private PlacesSelection() {}

  public final List<CompiledSelection> getFields() {
    return placesFields;
  }
}
