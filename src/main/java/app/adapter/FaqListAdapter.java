/*
 * Handles the top-level FaqItemsQuery.Data object, whose one faqItems field is delegated to
 * EntitiesPageAdapter2 wrapped by d_2.d for both reading and writing, so this adapter only deals
 * with the outer object.
 */
package app.adapter;

import app.graphql.FaqItemsQuery;
import java.io.IOException;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class FaqListAdapter implements b_2<FaqItemsQuery.Data> {
    public static final FaqListAdapter INSTANCE = new FaqListAdapter();
    private static final List<String> RESPONSE_NAMES = o_2.d("faqItems");

    private FaqListAdapter() {
    }

    @Override
    public FaqItemsQuery.Data b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        FaqItemsQuery.FaqItems faqItems = null;
        // Stops at the first index other than 0. If faqItems never appeared, it is still null when
        // passed to l_2.b, and if it appears twice the last one wins.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            faqItems = (FaqItemsQuery.FaqItems) d_2.d(EntitiesPageAdapter2.INSTANCE, false, 1, null).b(reader, customScalarAdapters);
        }
        l_2.b(faqItems);
        return new FaqItemsQuery.Data(faqItems);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, FaqItemsQuery.Data value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.O0("faqItems");
        d_2.d(EntitiesPageAdapter2.INSTANCE, false, 1, null).a(writer, customScalarAdapters, value.getFaqItems());
    }
}
