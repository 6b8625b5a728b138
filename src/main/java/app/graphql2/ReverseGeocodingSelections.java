/*
 * Builds the GraphQL field tree for reverseGeocoding, which is given lat and lng pairs, and
 * returns it through getReverseGeocodingFields.
 */
package app.graphql2;

import app.fields.AddressFields;
import app.schema.AddressType;
import app.schema.StringType;

import java.util.List;

public final class ReverseGeocodingSelections {
    public static final ReverseGeocodingSelections instance = new ReverseGeocodingSelections();

    private ReverseGeocodingSelections() {
    }

    /**
     * Pairs __typename with an entry keyed Address whose fields come from AddressFields.
     * AddressFields.instance.getFields() is read during this class's own static initialization.
     */
    private static final List<p1.q_2> locationFields = ya.o_2.k(
        new p1.k_2.a_2("__typename", p1.m_2.b(StringType.Companion.getType())).c(),
        new p1.l_2.a_2("Address", ya.o_2.d("Address"))
            .b(AddressFields.instance.getFields())
            .a()
    );

    /**
     * Both coordinate pairs sit on reverseGeocoding, and locationFields is its nested selection.
     */
    private static final List<p1.q_2> reverseGeocodingFields = ya.o_2.d(
        new p1.k_2.a_2("reverseGeocoding", AddressType.Companion.getType())
            .b(
                ya.o_2.k(
                    new p1.i_2.a_2("lat", new p1.s_2("lat")).a(),
                    new p1.i_2.a_2("lng", new p1.s_2("lng")).a()
                )
            )
            .e(locationFields)
            .c()
    );

    public final List<p1.q_2> getReverseGeocodingFields() {
        return reverseGeocodingFields;
    }
}
