/*
 * Describes the createPlace mutation: five arguments define a place, and only the new place's id
 * is read back. The list is built once at class load and shared through
 * INSTANCE.getRootSelections().
 */
package app.graphql2;

import app.graphql.api.Argument;
import app.graphql.api.Field;
import app.graphql.api.Selection;
import app.graphql.api.Types;
import app.graphql.api.Variable;
import app.schema.IdScalar;
import app.schema.PlaceType;
import app.util.CollectionUtils;

import java.util.List;

public final class CreatePlaceMutation {

    public static final CreatePlaceMutation INSTANCE = new CreatePlaceMutation();

    private static final List<Selection> idSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("id", Types.nonNull(IdScalar.Companion.getType())).build()
    );

    /**
     * Argument names and variable names do not always match: latitude reads $lat and longitude
     * reads $lon, so callers must send lat and lon, while address, name and radius keep their own
     * names.
     */
    private static final List<Selection> rootSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("createPlace", PlaceType.Companion.getType()).arguments(CollectionUtils.listOf(
                    new Argument.Builder("address", new Variable("address")).build(),
                    new Argument.Builder("latitude", new Variable("lat")).build(),
                    new Argument.Builder("longitude", new Variable("lon")).build(),
                    new Argument.Builder("name", new Variable("name")).build(),
                    new Argument.Builder("radius", new Variable("radius")).build()
            )).selections(idSelections).build()
    );

    private CreatePlaceMutation() {}

    public final List<Selection> getRootSelections() {
        return rootSelections;
    }
}
