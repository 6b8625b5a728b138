/*
 * Describes one GraphQL mutation that creates a place from an address, a name, coordinates and a
 * radius, then reads back the new place's id. The constructor holds the five variables, which
 * `serializeVariables` writes out through `PlaceInputAdapter`. `document()` gives the mutation
 * text, `rootField()` gives the selection tree under the mutation root, and `adapter()` reads the
 * reply into `Data` and then `CreatePlace`. Instances are immutable, and equality covers all five
 * variables.
 */
package app.graphql;

import app.adapter.CreatePlaceAdapter;
import app.adapter.PlaceInputAdapter;
import app.schema.MutationTypes;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreatePlaceMutation implements Mutation<CreatePlaceMutation.Data> {
    /**
     * Shared holder of the mutation text that `document()` returns.
     */
    public static final Companion companion = new Companion(null);
    private final String address;
    private final double lat;
    private final double lon;
    private final String name;
    /**
     * The three coordinates are primitive doubles, so they can never be null, which matches the
     * `Float!` declarations in the mutation text.
     */
    private final double radius;

    /**
     * The created place as returned by the server, carrying only its id, which must be non-null.
     */
    public static final class CreatePlace {
        private final String id;

        public CreatePlace(String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CreatePlace) || !Intrinsics.areEqual((Object) this.id, (Object) ((CreatePlace) obj).id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.id.hashCode();
        }

        @Override
        public String toString() {
            return "CreatePlace(id=" + this.id + ")";
        }
    }

    public static final class Data implements Mutation.Data {
        private final CreatePlace createPlace;

        /**
         * `createPlace` is not checked, so a reply whose `createPlace` is null still builds a
         * `Data`. Callers must handle a null from `getCreatePlace()`.
         */
        public Data(CreatePlace createPlace) {
            this.createPlace = createPlace;
        }

        public final CreatePlace getCreatePlace() {
            return this.createPlace;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data) || !Intrinsics.areEqual((Object) this.createPlace, (Object) ((Data) obj).createPlace)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CreatePlace createPlace = this.createPlace;
            if (createPlace == null) {
                return 0;
            }
            return createPlace.hashCode();
        }

        @Override
        public String toString() {
            return "Data(createPlace=" + this.createPlace + ")";
        }
    }

    /**
     * The parameter order (address, name, lat, lon, radius) differs from the order the fields are
     * declared in, so check the order at call sites when changing this.
     */
    public CreatePlaceMutation(String address, String name, double lat, double lon, double radius) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(name, "name");
        this.address = address;
        this.name = name;
        this.lat = lat;
        this.lon = lon;
        this.radius = radius;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getName() {
        return this.name;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLon() {
        return this.lon;
    }

    public final double getRadius() {
        return this.radius;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The adapter is given the whole mutation object and writes the variables from it after
        // the null checks.
        PlaceInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public CompiledField rootField() {
        // The root uses the mutation root type, not the query root type used by the query classes.
        return new CompiledField.Builder("data", MutationTypes.INSTANCE.type()).selections(app.graphql2.CreatePlaceMutation.INSTANCE.getRootSelections()).build();
    }

    @Override
    public Adapter<Data> adapter() {
        // Wraps the reply adapter as an object adapter with buffering turned off.
        return Adapters.obj(CreatePlaceAdapter.INSTANCE, false);
    }

    @Override
    public String document() {
        return companion.document();
    }

    @Override
    public String name() {
        return "CreatePlaceMutation";
    }

    @Override
    public String id() {
        // A fixed identifier string, the same for every instance.
        return "6888a8ba33e99ee6ca9937fa605bdef82487d9f02171055a1035eb87bd497929";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatePlaceMutation)) {
            return false;
        }
        CreatePlaceMutation createPlaceMutation = (CreatePlaceMutation) obj;
        // `Double.compare` is used instead of `==`, so NaN equals NaN, while 0.0 and -0.0 count as
        // different. This agrees with `Double.hashCode` below.
        if (!Intrinsics.areEqual((Object) this.address, (Object) createPlaceMutation.address) || !Intrinsics.areEqual((Object) this.name, (Object) createPlaceMutation.name) || Double.compare(this.lat, createPlaceMutation.lat) != 0 || Double.compare(this.lon, createPlaceMutation.lon) != 0 || Double.compare(this.radius, createPlaceMutation.radius) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chains the five field hashes with multiplier 31 in the same order as `equals` checks
        // them. Overflow wraps silently.
        return (((((((this.address.hashCode() * 31) + this.name.hashCode()) * 31) + Double.hashCode(this.lat)) * 31) + Double.hashCode(this.lon)) * 31) + Double.hashCode(this.radius);
    }

    @Override
    public String toString() {
        return "CreatePlaceMutation(address=" + this.address + ", name=" + this.name + ", lat=" + this.lat + ", lon=" + this.lon + ", radius=" + this.radius + ")";
    }

    /**
     * Holds only the document text and has no state.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String document() {
            // `$lat` and `$lon` are sent as the arguments `latitude` and `longitude`. Only `id` is
            // selected from the result.
            return "mutation CreatePlaceMutation($address: String!, $name: String!, $lat: Float!, $lon: Float!, $radius: Float!) { createPlace(address: $address, latitude: $lat, longitude: $lon, name: $name, radius: $radius) { id } }";
        }
    }
}
