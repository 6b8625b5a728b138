/*
 * Converts VehicleScoringQuery.Scoring, made of two Integer fields, days and discountEstimate,
 * both handled by the d_2.k scalar adapter. Here discountEstimate is an Integer, unlike the String
 * read by DiscountEstimateAdapter.
 */
package app.adapter;

import com.obromex.drivewise.VehicleScoringQuery;
import java.io.IOException;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.g0_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class ScoringAdapter implements b_2<VehicleScoringQuery.Scoring> {
    public static final ScoringAdapter INSTANCE = new ScoringAdapter();
    /**
     * days is index 0 and discountEstimate is index 1. Any other D0 result ends reading.
     */
    private static final List<String> RESPONSE_NAMES = o_2.k("days", "discountEstimate");

    private ScoringAdapter() {
    }

    @Override
    public VehicleScoringQuery.Scoring b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        // Neither field is checked, so a Scoring with null days, a null estimate or both is
        // returned when a field never matches.
        Integer days = null;
        Integer discountEstimate = null;
        while (true) {
            int index = reader.D0(RESPONSE_NAMES);
            // For example, if D0 returns 1 and then something else, only discountEstimate is set
            // and days stays null.
            if (index == 0) {
                days = (Integer) d_2.k.b(reader, customScalarAdapters);
            } else if (index != 1) {
                return new VehicleScoringQuery.Scoring(days, discountEstimate);
            } else {
                discountEstimate = (Integer) d_2.k.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, VehicleScoringQuery.Scoring value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.O0("days");
        // The one adapter is fetched once and reused for both fields, matching the single d_2.k
        // used for both on the read side.
        g0_2<Integer> scalarAdapter = d_2.k;
        scalarAdapter.a(writer, customScalarAdapters, value.getDays());
        writer.O0("discountEstimate");
        scalarAdapter.a(writer, customScalarAdapters, value.getDiscountEstimate());
    }
}
