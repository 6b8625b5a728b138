/*
 * Builds a fixed list of nine address field specs once, when the class loads. Each one is typed
 * with the string schema's data type. The same list is handed to every caller through the single
 * shared instance.
 */
package app.fields;

import app.schema.SchemaTypes;

import java.util.List;

import api.Field;
import api.FieldSpec;

import app.util.CollectionUtils;

public final class AddressFields {

    /**
     * This is the only instance, because the constructor is private.
     */
    public static final AddressFields instance = new AddressFields();

    private static final List<FieldSpec> fields;

    private AddressFields() {
    }

    /**
     * Returns the static list itself, so every caller shares one object.
     */
    public final List<FieldSpec> getFields() {
        return fields;
    }

    static {
        SchemaTypes.StringType type = SchemaTypes.STRING;
        fields = CollectionUtils.toList(
                new Field.Builder("city", type.dataType()).build(),
                new Field.Builder("country", type.dataType()).build(),
                new Field.Builder("countryCode", type.dataType()).build(),
                new Field.Builder("fullAddress", type.dataType()).build(),
                new Field.Builder("houseNumber", type.dataType()).build(),
                new Field.Builder("postalCode", type.dataType()).build(),
                new Field.Builder("state", type.dataType()).build(),
                new Field.Builder("stateCode", type.dataType()).build(),
                new Field.Builder("street", type.dataType()).build()
        );
    }
}
