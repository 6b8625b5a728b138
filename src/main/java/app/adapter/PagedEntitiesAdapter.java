/*
 * Converts FaqSectionsQuery.FaqSections to and from two fields. The first is entities, a list
 * whose elements go through FaqArticleAdapter.instance. The second is pagination, handled by
 * PageInfoAdapter.INSTANCE. Both element adapters are wrapped with p1.d_2.d(..., false, 1, null),
 * and the entities adapter is further wrapped by p1.d_2.a. Reading requires both fields before it
 * returns, and writing emits them in list order.
 */
package app.adapter;

import app.graphql.FaqSectionsQuery;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class PagedEntitiesAdapter implements p1.b_2<FaqSectionsQuery.FaqSections> {

    public static final PagedEntitiesAdapter INSTANCE = new PagedEntitiesAdapter();

    /**
     * Position 0 is entities and position 1 is pagination, matching the switch cases.
     */
    private static final List<String> FIELD_NAMES = ya.o_2.k(new String[]{"entities", "pagination"});

    @Override
    public FaqSectionsQuery.FaqSections b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        List<FaqSectionsQuery.Entity> entities = null;
        FaqSectionsQuery.Pagination pagination = null;

        while (true) {
            switch (reader.D0(FIELD_NAMES)) {
                case 0:
                    // The list adapter is rebuilt each time the field matches, using the same
                    // composition as the write side.
                    entities = (List<FaqSectionsQuery.Entity>) p1.d_2.a(
                            p1.d_2.d(FaqArticleAdapter.instance, false, 1, null))
                            .b(reader, customScalarAdapters);
                    break;
                case 1:
                    // Unlike entities, pagination gets no outer wrapper beyond p1.d_2.d.
                    pagination = (FaqSectionsQuery.Pagination) p1.d_2.d(PageInfoAdapter.INSTANCE, false, 1, null)
                                    .b(reader, customScalarAdapters);
                    break;
                default:
                    // Both fields are required. If either never appeared, checkNotNull throws here
                    // rather than returning a FaqSections with a null part.
                    Intrinsics.checkNotNull(entities);
                    Intrinsics.checkNotNull(pagination);
                    return new FaqSectionsQuery.FaqSections(entities, pagination);
            }
        }
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, FaqSectionsQuery.FaqSections value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.O0("entities");
        // Must mirror the read-side composition so the written list matches the read one.
        p1.b_2<List<FaqSectionsQuery.Entity>> adapter =
                p1.d_2.a(p1.d_2.d(FaqArticleAdapter.instance, false, 1, null));
        adapter.a(writer, customScalarAdapters, value.getEntities());
        writer.O0("pagination");
        p1.d_2.d(PageInfoAdapter.INSTANCE, false, 1, null)
                .a(writer, customScalarAdapters, value.getPagination());
    }

    private PagedEntitiesAdapter() {
    }
}
