/*
 * Maps the single xgScoring field to and from FinalTrialDataQuery.PrimaryVehicle, passing the
 * nested value to DiscountEstimateAdapter through the same wrapped chain in b and a.
 */
package app.adapter;

import app.graphql.FinalTrialDataQuery;

import java.io.IOException;
import java.util.List;

public final class XgScoringAdapter implements p1.b_2<FinalTrialDataQuery.PrimaryVehicle> {
    public static final XgScoringAdapter INSTANCE = new XgScoringAdapter();
    /**
     * instance and INSTANCE hold the same object.
     */
    public static final XgScoringAdapter instance = INSTANCE;

    private static final List<String> RESPONSE_NAMES = ya.o_2.d("xgScoring");

    @Override
    public FinalTrialDataQuery.PrimaryVehicle b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        FinalTrialDataQuery.XgScoring xgScoring = null;
        // The loop runs while reader.D0 yields 0. If xgScoring never arrives, the PrimaryVehicle
        // is built with null, and a repeat replaces the earlier value.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            xgScoring = (FinalTrialDataQuery.XgScoring) p1.d_2.b(p1.d_2.d(DiscountEstimateAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new FinalTrialDataQuery.PrimaryVehicle(xgScoring);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, FinalTrialDataQuery.PrimaryVehicle value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("xgScoring");
        // The wrapper built from p1.d_2.d with false and 1 matches the read side, so the two
        // directions use the same chain.
        p1.d_2.b(p1.d_2.d(DiscountEstimateAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getXgScoring());
    }

    private XgScoringAdapter() {}
}
