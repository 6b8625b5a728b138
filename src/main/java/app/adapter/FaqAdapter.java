/*
 * Converts FaqItemsQuery.Entity, an id plus a list of translations, to and from the stream through
 * the shared INSTANCE. Each translation element is handled by FaqEntryAdapter inside a chain of
 * d_2 wrappers, and the reader and writer each build that chain again on every call.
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

public final class FaqAdapter implements b_2<FaqItemsQuery.Entity> {
    public static final FaqAdapter INSTANCE = new FaqAdapter();
    private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"id", "translations"});

    private FaqAdapter() {
    }

    @Override
    public FaqItemsQuery.Entity b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String id = null;
        List translations = null;
        while (true) {
            int index = reader.D0(RESPONSE_NAMES);
            if (index == 0) {
                // Index 0 fills id with d_2.a, the same adapter the writer uses for it. A repeated
                // id key overwrites the earlier value.
                id = d_2.a.b(reader, customScalarAdapters);
            } else if (index != 1) {
                // Any index other than 0 or 1 ends the read. translations can still be null here
                // if the field was absent, while id goes through l_2.b first.
                l_2.b(id);
                return new FaqItemsQuery.Entity(id, translations);
            } else {
                // translations wraps each FaqEntryAdapter element and the list itself in d_2.b.
                // The writer builds the same chain, and the two must match.
                translations = (List) d_2.b(d_2.a(d_2.b(d_2.d(FaqEntryAdapter.INSTANCE, false, 1, null)))).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, FaqItemsQuery.Entity value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.O0("id");
        d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.O0("translations");
        d_2.b(d_2.a(d_2.b(d_2.d(FaqEntryAdapter.INSTANCE, false, 1, null)))).a(writer, customScalarAdapters, value.getTranslations());
    }
}
