/*
 * Writes the trips query's variables as JSON: "page" and "perPage" through one Adapters.k
 * reference, "languageId" through Adapters.a, and "filter" through a wrapped
 * TripStatusFlagsAdapter, always in that order. Reading is refused, since this query object is
 * only sent, never parsed.
 */
package app.adapter;

import app.graphql.TripsQuery;
import app.graphql.adapters.TripStatusFlagsAdapter;
import kb.Intrinsics;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import p1.g0_2;
import t1.JsonReader;
import t1.JsonWriter;

import java.io.IOException;

public final class FilterInputAdapter implements Adapter<TripsQuery> {

    public static final FilterInputAdapter INSTANCE = new FilterInputAdapter();

    private FilterInputAdapter() {
    }

    @Override
    public TripsQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.e(reader, "reader");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        // Any attempt to parse this input type throws IllegalStateException.
        throw new IllegalStateException("Input type used in output position".toString());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripsQuery tripsQuery) throws IOException {
        Intrinsics.e(writer, "writer");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        Intrinsics.e(tripsQuery, "value");
        writer.O0("page");
        // One local reference serves both paging fields, so page and perPage are always written
        // the same way.
        g0_2<Integer> scalarAdapter = Adapters.k;
        scalarAdapter.toJson(writer, customScalarAdapters, tripsQuery.getPage());
        writer.O0("perPage");
        scalarAdapter.toJson(writer, customScalarAdapters, tripsQuery.getPerPage());
        writer.O0("languageId");
        Adapters.a.toJson(writer, customScalarAdapters, tripsQuery.getLanguageId());
        writer.O0("filter");
        Adapters.b(Adapters.d(TripStatusFlagsAdapter.INSTANCE, false, 1, null)).toJson(writer, customScalarAdapters, tripsQuery.getFilter());
    }
}
