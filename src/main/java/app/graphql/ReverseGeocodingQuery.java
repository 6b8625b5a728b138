/*
 * Describes a GraphQL query that turns a latitude and longitude pair into an address. The two
 * doubles are written out as variables by handing this object to CoordinatesAdapter in b(), and
 * the response is read through ReverseGeocodingAdapter wrapped in a(). The document text carries
 * both the query and the AddressFragment definition it spreads, so the nested ReverseGeocoding
 * result keeps the __typename alongside a parsed AddressFragment. Data may hold a null
 * ReverseGeocoding, but a ReverseGeocoding itself always has a non-null typename and fragment.
 */
package app.graphql;

import com.obromex.drivewise.fragment.AddressFragment;

import app.adapter.CoordinatesAdapter;
import app.adapter.ReverseGeocodingAdapter;

import app.graphql2.ReverseGeocodingSelections;

import app.schema.Types;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import p1.b_2;
import p1.d_2;
import p1.k_2;
import p1.o0_2;
import p1.t_2;

import t1.g_2;

public final class ReverseGeocodingQuery implements o0_2<ReverseGeocodingQuery.Data> {
    public static final Companion Companion = new Companion(null);
    private static final String OPERATION_ID = "1216488f38c6dc59453bb7470f6f26ad5d6e5d358e4695af813a2ebee39efec1";
    private static final String OPERATION_NAME = "ReverseGeocodingQuery";
    /**
     * Primitive doubles, so both coordinates are always present; the document declares them as
     * Float!.
     */
    private final double lat;
    private final double lng;

    /**
     * No range check is made: any double, including NaN or values beyond ±90 and ±180, is stored
     * as given.
     */
    public ReverseGeocodingQuery(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public static final class Data implements o0_2.a_2 {
        private final ReverseGeocoding reverseGeocoding;

        public Data(ReverseGeocoding reverseGeocoding) {
            this.reverseGeocoding = reverseGeocoding;
        }

        public final ReverseGeocoding getReverseGeocoding() {
            return this.reverseGeocoding;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            // Null-safe comparison, so two empty results are equal.
            if (!Intrinsics.areEqual(this.reverseGeocoding, ((Data) obj).reverseGeocoding)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            ReverseGeocoding reverseGeocoding2 = this.reverseGeocoding;
            // A null result hashes to 0, matching the null-safe equals.
            if (reverseGeocoding2 == null) {
                return 0;
            }
            return reverseGeocoding2.hashCode();
        }

        public String toString() {
            return "Data(reverseGeocoding=" + this.reverseGeocoding + ")";
        }
    }

    public static final class ReverseGeocoding {
        private final AddressFragment addressFragment;
        private final String typename;

        /**
         * Both parts are required, and each null check throws at once, which lets hashCode skip
         * null guards. The check message uses the GraphQL field name __typename.
         */
        public ReverseGeocoding(String typename, AddressFragment addressFragment) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(addressFragment, "addressFragment");
            this.typename = typename;
            this.addressFragment = addressFragment;
        }

        public final AddressFragment getAddressFragment() {
            return this.addressFragment;
        }

        public final String getTypename() {
            return this.typename;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReverseGeocoding)) {
                return false;
            }
            ReverseGeocoding reverseGeocoding = (ReverseGeocoding) obj;
            if (!Intrinsics.areEqual(this.typename, reverseGeocoding.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.addressFragment, reverseGeocoding.addressFragment)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Needs no null guards because of the constructor checks; the combination is
            // typename's hash times 31 plus the fragment's hash.
            return (this.typename.hashCode() * 31) + this.addressFragment.hashCode();
        }

        public String toString() {
            return "ReverseGeocoding(__typename=" + this.typename + ", addressFragment=" + this.addressFragment + ")";
        }
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLng() {
        return this.lng;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReverseGeocodingQuery)) {
            return false;
        }
        ReverseGeocodingQuery reverseGeocodingQuery = (ReverseGeocodingQuery) obj;
        // Double.compare is used rather than ==, so two queries built with NaN are equal and 0.0
        // differs from -0.0. This matches Double.hashCode below, so equal objects get equal
        // hashes.
        if (Double.compare(this.lat, reverseGeocodingQuery.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lng, reverseGeocodingQuery.lng) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Double.hashCode folds each coordinate's 64-bit pattern into an int, and the two are
        // combined as lat hash times 31 plus lng hash.
        return (Double.hashCode(this.lat) * 31) + Double.hashCode(this.lng);
    }

    public String toString() {
        return "ReverseGeocodingQuery(lat=" + this.lat + ", lng=" + this.lng + ")";
    }

    @Override
    public String id() {
        return OPERATION_ID;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getDocument() {
            // The fragment definition is appended after the operation, so the server receives the
            // whole AddressFragment selection with the query. __typename is requested next to the
            // spread.
            return "query ReverseGeocodingQuery($lat: Float!, $lng: Float!) { reverseGeocoding(lat: $lat, lng: $lng) { __typename ...AddressFragment } }  fragment AddressFragment on Address { city country countryCode fullAddress houseNumber postalCode state stateCode street }";
        }
    }

    @Override
    public String d() {
        return Companion.getDocument();
    }

    @Override
    public String name() {
        return OPERATION_NAME;
    }

    @Override
    public void b(g_2 writer, t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Variable serialization is left to CoordinatesAdapter, which receives this query object;
        // writer IOExceptions propagate.
        CoordinatesAdapter.instance.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public b_2<Data> a() {
        // Wraps ReverseGeocodingAdapter through d_2.d with the fixed arguments false, 1 and null,
        // typed to Data.
        return d_2.d(ReverseGeocodingAdapter.INSTANCE, false, 1, null);
    }

    @Override
    public k_2 c() {
        // Takes its root type from Types rather than MutationTypes, and its fields from
        // ReverseGeocodingSelections.
        return new k_2.a_2("data", Types.INSTANCE.type()).e(ReverseGeocodingSelections.instance.getReverseGeocodingFields()).c();
    }
}
