/*
 * Converts a FaqItemsQuery.FaqItems to and from its fields. Reading fills the entity list through
 * FaqAdapter and the pagination through PageInfoAdapter2, and returns from inside the loop once a
 * name matches neither. Writing emits "entities" and then "pagination" with the same adapters.
 */
package app.adapter;

import app.graphql.FaqItemsQuery;
import java.io.IOException;
import java.util.List;

public final class EntitiesPageAdapter2 implements p1.b_2<FaqItemsQuery.FaqItems> {
    public static final EntitiesPageAdapter2 INSTANCE = new EntitiesPageAdapter2();
    /**
     * Index 0 is entities and 1 is pagination.
     */
    private static final List<String> RESPONSE_NAMES = ya.o_2.k(new String[]{"entities", "pagination"});

    private EntitiesPageAdapter2() {
    }

    @Override
    public FaqItemsQuery.FaqItems b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        List entities = null;
        FaqItemsQuery.Pagination pagination = null;
        while (true) {
            int selectName = reader.D0(RESPONSE_NAMES);
            if (selectName == 0) {
                // The result of d_2.a wrapped around FaqAdapter is stored as the raw List that the
                // FaqItems constructor takes.
                entities = p1.d_2.a(p1.d_2.d(FaqAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            } else if (selectName != 1) {
                kb.l_2.b(entities);
                kb.l_2.b(pagination);
                return new FaqItemsQuery.FaqItems(entities, pagination);
            } else {
                // Unlike entities, pagination uses the d_2.d wrapper with no outer call, and a
                // writes it the same way.
                pagination = (FaqItemsQuery.Pagination) p1.d_2.d(PageInfoAdapter2.INSTANCE, false, 1, null).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, FaqItemsQuery.FaqItems value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("entities");
        p1.d_2.a(p1.d_2.d(FaqAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getEntities());
        writer.O0("pagination");
        p1.d_2.d(PageInfoAdapter2.INSTANCE, false, 1, null).a(writer, customScalarAdapters, value.getPagination());
    }
}
