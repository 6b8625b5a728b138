/*
 * Converts the pagination object of FaqSectionsQuery, with totalPages and page, between JSON and
 * objects. Both fields are optional integers handled by the nullable int adapter, so fromJson
 * never rejects a missing value and toJson writes null where a count is absent.
 */
package app.adapter;

import app.graphql.FaqSectionsQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import p1.NullableAdapter;
import t1.JsonReader;
import t1.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class PageInfoAdapter implements Adapter<FaqSectionsQuery.Pagination> {
    public static final PageInfoAdapter INSTANCE = new PageInfoAdapter();
    /**
     * Index 0 is totalPages and index 1 is page in fromJson's branches.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"totalPages", "page"});

    private PageInfoAdapter() {
    }

    @Override // p1.Adapter
    public FaqSectionsQuery.Pagination fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        Integer num2 = null;
        while (true) {
            // Either field may be missing or repeated; for example an object holding only page 2
            // reads as Pagination(null, 2), and any index other than 0 or 1 returns.
            int i = reader.selectName(RESPONSE_NAMES);
            if (i == 0) {
                num = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            } else if (i != 1) {
                return new FaqSectionsQuery.Pagination(num, num2);
            } else {
                num2 = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // p1.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FaqSectionsQuery.Pagination value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("totalPages");
        // One adapter instance serves both fields since they share the same nullable int type.
        NullableAdapter<Integer> scalarAdapter = Adapters.NullableIntAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, value.getTotalPages());
        writer.name("page");
        scalarAdapter.toJson(writer, customScalarAdapters, value.getPage());
    }
}
