/*
 * Maps the discountEstimate field to FinalTrialDataQuery.XgScoring and back. It reads and writes
 * the value as a String through the d_2.i scalar adapter, with no nested adapter.
 */
package app.adapter;

import app.graphql.FinalTrialDataQuery;
import java.io.IOException;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class DiscountEstimateAdapter implements b_2<FinalTrialDataQuery.XgScoring> {
    public static final DiscountEstimateAdapter INSTANCE = new DiscountEstimateAdapter();
    private static final List<String> RESPONSE_NAMES = o_2.d("discountEstimate");

    private DiscountEstimateAdapter() {
    }

    @Override
    public FinalTrialDataQuery.XgScoring b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        // Starts null and is never checked, so an XgScoring with a null estimate is a valid result
        // when the field never matches.
        String discountEstimate = null;
        while (reader.D0(RESPONSE_NAMES) == 0) {
            // Each index-0 match overwrites the previous value, and any other index leaves the
            // loop.
            discountEstimate = (String) d_2.i.b(reader, customScalarAdapters);
        }
        return new FinalTrialDataQuery.XgScoring(discountEstimate);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, FinalTrialDataQuery.XgScoring value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.O0("discountEstimate");
        // Writes whatever getDiscountEstimate returns, null included, through the same d_2.i
        // adapter used for reading.
        d_2.i.a(writer, customScalarAdapters, value.getDiscountEstimate());
    }
}
