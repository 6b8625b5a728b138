/*
 * Models a paginated GraphQL query for places. PaginationInputAdapter writes the optional page and
 * perPage values as variables, and the document nests them into the pagination argument of places.
 * The response is read through PlacesAdapter into Data, which holds Places, which in turn holds a
 * Pagination block and a list of Entity items. Every Pagination value is a nullable Integer, while
 * each Entity carries non-null id, name and address strings plus double radius, latitude and
 * longitude. Equality and hashing in each value class cover all fields, and nulls hash to 0.
 */
package app.graphql;

import app.adapter.PaginationInputAdapter;
import app.adapter.PlacesAdapter;
import app.graphql2.PlacesSelection;
import app.schema.Types;

import java.io.IOException;
import java.util.List;

import kb.DefaultConstructorMarker;
import kb.Intrinsics;

import p1.Adapter;
import p1.Adapters;
import p1.CompiledField;
import p1.CustomScalarAdapters;
import p1.Query;

import t1.JsonWriter;

/**
 * Two queries with equal page and perPage, including both null, are equal and hash alike.
 */
public final class PlacesQuery implements Query<PlacesQuery.Data> {
    public static final Companion Companion = new Companion(null);
    /**
     * Both page and perPage may be null, matching the nullable Int declarations in getQuery; no
     * range check is made, so zero or negative values pass through unchanged.
     */
    private final Integer page;
    private final Integer perPage;

    public PlacesQuery(Integer page, Integer perPage) {
        this.page = page;
        this.perPage = perPage;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The adapter receives the whole query and reads page and perPage from it, not from
        // arguments here.
        PaginationInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public CompiledField rootField() {
        // The selections come from PlacesSelection and describe the same fields as the text in
        // getQuery, so a change to one needs the same change to the other.
        return new CompiledField.Builder("data", Types.Companion.getType())
                .selections(PlacesSelection.INSTANCE.getFields())
                .build();
    }

    @Override
    public Adapter<Data> adapter() {
        // Kotlin default-argument form: mask 1 leaves the flag at its default
        return Adapters.d(PlacesAdapter.INSTANCE, false, 1, null);
    }

    @Override
    public String document() {
        // The same text is returned for any page and perPage; only the serialized variables differ
        // between requests.
        return Companion.getQuery();
    }

    public final Integer getPage() {
        return this.page;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlacesQuery)) {
            return false;
        }
        PlacesQuery placesQuery = (PlacesQuery) obj;
        if (!Intrinsics.areEqual(this.page, placesQuery.page)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.perPage, placesQuery.perPage)) {
            return false;
        }
        return true;
    }

    public final Integer getPerPage() {
        return this.perPage;
    }

    @Override
    public int hashCode() {
        Integer page = this.page;
        int perPageHash = 0;
        // Integer.hashCode is the value itself, so page 2 with perPage 20 hashes to 2 * 31 + 20 =
        // 82, and page null with perPage 20 hashes to 20.
        int pagePart = (page == null ? 0 : page.hashCode()) * 31;
        Integer perPage = this.perPage;
        if (perPage != null) {
            perPageHash = perPage.hashCode();
        }
        return pagePart + perPageHash;
    }

    @Override
    public String id() {
        // A fixed identifier for this operation that does not change with page or perPage.
        return "81a1a33c0b7492329f66433a253ed4f9525b5e47b18267923aba1b0711e5fa90";
    }

    @Override
    public String name() {
        return "PlacesQuery";
    }

    @Override
    public String toString() {
        return "PlacesQuery(page=" + this.page + ", perPage=" + this.perPage + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        // Called from the outer class with a null marker.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getQuery() {
            // page and perPage go inside an inline pagination input object rather than as separate
            // arguments. The response asks for the totals, the page and perPage echoed back, and
            // six fields for each entity.
            return "query PlacesQuery($page: Int, $perPage: Int) { places(pagination: { page: $page perPage: $perPage } ) { pagination { totalPages totalEntries page perPage } entities { id name radius address latitude longitude } } }";
        }
    }

    /**
     * Both pagination and entities may be null. The constructor takes pagination first, and
     * equals, hashCode and toString follow that same order.
     */
    public static final class Places {
        private final List<Entity> entities;
        private final Pagination pagination;

        public Places(Pagination pagination, List<Entity> entities) {
            this.pagination = pagination;
            this.entities = entities;
        }

        /**
         * The stored list is returned as is, with no copy made, so callers get the same list
         * instance given to the constructor.
         */
        public final List<Entity> getEntities() {
            return this.entities;
        }

        public final Pagination getPagination() {
            return this.pagination;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Places)) {
                return false;
            }
            Places places = (Places) obj;
            if (!Intrinsics.areEqual(this.pagination, places.pagination)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.entities, places.entities)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Pagination pagination = this.pagination;
            int entitiesHash = 0;
            // List hashing and equality depend on element order, so the same entities in a
            // different order compare unequal and usually hash differently.
            int paginationPart = (pagination == null ? 0 : pagination.hashCode()) * 31;
            List<Entity> entities = this.entities;
            if (entities != null) {
                entitiesHash = entities.hashCode();
            }
            return paginationPart + entitiesHash;
        }

        @Override
        public String toString() {
            return "Places(pagination=" + this.pagination + ", entities=" + this.entities + ')';
        }
    }

    /**
     * The constructor arguments follow the query's field order of totalPages, totalEntries, page
     * and perPage. All four are Integer, so swapped arguments at a call site still compile.
     */
    public static final class Pagination {
        private final Integer page;
        private final Integer perPage;
        private final Integer totalEntries;
        private final Integer totalPages;

        public Pagination(Integer totalPages, Integer totalEntries, Integer page, Integer perPage) {
            this.totalPages = totalPages;
            this.totalEntries = totalEntries;
            this.page = page;
            this.perPage = perPage;
        }

        public final Integer getPage() {
            return this.page;
        }

        public final Integer getPerPage() {
            return this.perPage;
        }

        public final Integer getTotalEntries() {
            return this.totalEntries;
        }

        public final Integer getTotalPages() {
            return this.totalPages;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Pagination)) {
                return false;
            }
            Pagination pagination = (Pagination) obj;
            if (!Intrinsics.areEqual(this.totalPages, pagination.totalPages)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.totalEntries, pagination.totalEntries)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.page, pagination.page)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.perPage, pagination.perPage)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Integer totalPages = this.totalPages;
            int perPageHash = 0;
            // Each nullable part counts 0 when absent. For example, totalPages 5, totalEntries 42,
            // page 1 and perPage 10 give ((5 * 31 + 42) * 31 + 1) * 31 + 10 = 189358.
            int totalPagesPart = (totalPages == null ? 0 : totalPages.hashCode()) * 31;
            Integer totalEntries = this.totalEntries;
            int totalEntriesPart = (totalPagesPart + (totalEntries == null ? 0 : totalEntries.hashCode())) * 31;
            Integer page = this.page;
            int pagePart = (totalEntriesPart + (page == null ? 0 : page.hashCode())) * 31;
            Integer perPage = this.perPage;
            if (perPage != null) {
                perPageHash = perPage.hashCode();
            }
            return pagePart + perPageHash;
        }

        @Override
        public String toString() {
            return "Pagination(totalPages=" + this.totalPages + ", totalEntries=" + this.totalEntries + ", page=" + this.page + ", perPage=" + this.perPage + ')';
        }
    }

    /**
     * The top-level response wrapper; places may be null, and in that case hashCode returns 0.
     */
    public static final class Data implements Query.Data {
        private final Places places;

        public Data(Places places) {
            this.places = places;
        }

        public final Places getPlaces() {
            return this.places;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.places, ((Data) obj).places)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Places places = this.places;
            if (places == null) {
                return 0;
            }
            return places.hashCode();
        }

        @Override
        public String toString() {
            return "Data(places=" + this.places + ')';
        }
    }

    /**
     * One place from the entities list. Its three strings are checked non-null at construction,
     * and its three doubles are primitives, so none of the six fields can hold null.
     */
    public static final class Entity {
        private final String address;
        private final String id;
        private final double latitude;
        private final double longitude;
        private final String name;
        private final double radius;

        public Entity(String id, String name, double radius, String address, double latitude, double longitude) {
            // The string fields are checked before any assignment, so hashCode can call their
            // hashCode methods without null guards.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(address, "address");
            this.id = id;
            this.name = name;
            this.radius = radius;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public final String getAddress() {
            return this.address;
        }

        public final String getId() {
            return this.id;
        }

        public final double getLatitude() {
            return this.latitude;
        }

        public final double getLongitude() {
            return this.longitude;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Entity)) {
                return false;
            }
            Entity entity = (Entity) obj;
            if (!Intrinsics.areEqual(this.id, entity.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, entity.name)) {
                return false;
            }
            // Double.compare is used instead of ==, so two NaN values count as equal and 0.0
            // differs from -0.0; this matches Double.hashCode in hashCode, keeping equal entities
            // hashing alike.
            if (Double.compare(this.radius, entity.radius) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(this.address, entity.address)) {
                return false;
            }
            if (Double.compare(this.latitude, entity.latitude) != 0) {
                return false;
            }
            return Double.compare(this.longitude, entity.longitude) == 0;
        }

        public final double getRadius() {
            return this.radius;
        }

        @Override
        public int hashCode() {
            // Folds all six fields in constructor order with a multiplier of 31. Double.hashCode
            // mixes the bits of each double, so a tiny change in latitude or longitude changes the
            // hash.
            return (((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + Double.hashCode(this.radius)) * 31) + this.address.hashCode()) * 31) + Double.hashCode(this.latitude)) * 31) + Double.hashCode(this.longitude);
        }

        @Override
        public String toString() {
            // The doubles print through string concatenation, so a whole number such as a radius
            // of 50 appears as 50.0.
            return "Entity(id=" + this.id + ", name=" + this.name + ", radius=" + this.radius + ", address=" + this.address + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
        }
    }
}
