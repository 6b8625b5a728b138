/*
 * Declares six field specs that describe a place, built once at class load: an id typed with the
 * id schema type, a string name and address, and numeric latitude, longitude and radius.
 */
package app.fields;

import app.schema.IdTypes;
import app.schema.NumericTypes;
import app.schema.SchemaTypes;

import java.util.List;

import api.Field;
import api.FieldSpec;
import api.Modifiers;

import app.util.CollectionUtils;

public final class PlaceFields {
    public static final PlaceFields instance = new PlaceFields();
    private static final List<FieldSpec> fields;

    private PlaceFields() {
    }

    public final List<FieldSpec> getFields() {
        return fields;
    }

    static {
        // Unlike the address and location lists, each data type here is first passed through
        // Modifiers.wrap before its field is built.
        fields = CollectionUtils.toList(
                new Field.Builder("id", Modifiers.wrap(IdTypes.ID.dataType())).build(),
                new Field.Builder("name", Modifiers.wrap(SchemaTypes.STRING.dataType())).build(),
                new Field.Builder("latitude", Modifiers.wrap(NumericTypes.NUMBER.dataType())).build(),
                new Field.Builder("longitude", Modifiers.wrap(NumericTypes.NUMBER.dataType())).build(),
                new Field.Builder("radius", Modifiers.wrap(NumericTypes.NUMBER.dataType())).build(),
                new Field.Builder("address", Modifiers.wrap(SchemaTypes.STRING.dataType())).build()
        );
    }
}
