/*
 * Writes a FaqSectionsQuery as page, perPage and searchValue in that order; reading one is
 * refused.
 */
package app.adapter;

import app.graphql.FaqSectionsQuery;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;

import java.io.IOException;

public final class SearchInputAdapter implements b_2<FaqSectionsQuery> {
    public static final SearchInputAdapter INSTANCE = new SearchInputAdapter();

    // Input values are only written, never read back
    @Override
    public FaqSectionsQuery b(f_2 reader, t_2 customScalarAdapters) {
        // Throws IllegalStateException on every call without touching reader.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, FaqSectionsQuery value) throws IOException {
        writer.O0("page");
        // page and perPage both go through d_2.k, while searchValue goes through d_2.i.
        d_2.k.a(writer, customScalarAdapters, value.getPage());
        writer.O0("perPage");
        d_2.k.a(writer, customScalarAdapters, value.getPerPage());
        writer.O0("searchValue");
        d_2.i.a(writer, customScalarAdapters, value.getSearchValue());
    }

    private SearchInputAdapter() {}
}
