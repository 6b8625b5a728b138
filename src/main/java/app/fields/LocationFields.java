/*
 * Holds a shared list of two field specs, latitude and longitude, both typed with the numeric
 * schema's data type and built once when the class loads.
 */
package app.fields;

import app.schema.NumericTypes;

import java.util.List;

import api.Field;
import api.FieldSpec;

import app.util.CollectionUtils;

public final class LocationFields {
    public static final LocationFields instance = new LocationFields();
    private static final List<FieldSpec> fields;

    private LocationFields() {
    }

    /**
     * Hands back the one static list, not a new one.
     */
    public final List<FieldSpec> getFields() {
        return fields;
    }

    static {
        NumericTypes.NumberType type = NumericTypes.NUMBER;
        fields = CollectionUtils.toList(
                new Field.Builder("latitude", type.dataType()).build(),
                new Field.Builder("longitude", type.dataType()).build()
        );
    }
}
