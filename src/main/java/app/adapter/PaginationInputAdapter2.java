/*
 * Writes the paging variables of the final trial data query as JSON, "page" then "perPage", both
 * through one Adapters.k reference. Reading is rejected.
 */
package app.adapter;

import app.graphql.FinalTrialDataQuery;
import kb.Intrinsics;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import p1.g0_2;
import t1.JsonReader;
import t1.JsonWriter;

import java.io.IOException;

public final class PaginationInputAdapter2 implements Adapter<FinalTrialDataQuery> {

    public static final PaginationInputAdapter2 INSTANCE = new PaginationInputAdapter2();

    private PaginationInputAdapter2() {
    }

    @Override
    public FinalTrialDataQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.e(reader, "reader");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        // A response never contains this input type, so fromJson only throws an
        // IllegalStateException.
        throw new IllegalStateException("Input type used in output position".toString());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FinalTrialDataQuery finalTrialDataQuery) throws IOException {
        Intrinsics.e(writer, "writer");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        Intrinsics.e(finalTrialDataQuery, "value");
        writer.O0("page");
        // Sharing one local for both fields keeps page and perPage encoded identically; giving
        // either field a different adapter means splitting this local.
        g0_2<Integer> scalarAdapter = Adapters.k;
        scalarAdapter.toJson(writer, customScalarAdapters, finalTrialDataQuery.getPage());
        writer.O0("perPage");
        scalarAdapter.toJson(writer, customScalarAdapters, finalTrialDataQuery.getPerPage());
    }
}
