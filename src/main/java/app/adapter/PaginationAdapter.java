/*
 * Reads and writes the pagination block of PlacesQuery: four integer fields, totalPages,
 * totalEntries, page and perPage, all handled by the d_2.k adapter. Reading dispatches on the
 * index that D0 returns for each key and stops at any other index, while writing emits the keys in
 * the same order.
 */
package app.adapter;

import app.graphql.PlacesQuery;
import p1.b_2;
import p1.d_2;
import p1.g0_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

public final class PaginationAdapter implements b_2<PlacesQuery.Pagination> {
    public static final PaginationAdapter INSTANCE = new PaginationAdapter();
    private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"totalPages", "totalEntries", "page", "perPage"});

    @Override
    public PlacesQuery.Pagination b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        Integer totalPages = null;
        Integer totalEntries = null;
        Integer page = null;
        Integer perPage = null;
        while(true) {
            switch(reader.D0(RESPONSE_NAMES)) {
                case 0:
                    totalPages = (Integer)d_2.k.b(reader, customScalarAdapters);
                    break;
                case 1:
                    totalEntries = (Integer)d_2.k.b(reader, customScalarAdapters);
                    break;
                case 2:
                    page = (Integer)d_2.k.b(reader, customScalarAdapters);
                    break;
                case 3:
                    perPage = (Integer)d_2.k.b(reader, customScalarAdapters);
                    break;
                // No field is checked before construction, so any of the four may reach Pagination
                // as null; for example, a response carrying only page 2 yields null totalPages,
                // totalEntries and perPage.
                default:
                    return new PlacesQuery.Pagination(totalPages, totalEntries, page, perPage);

            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, PlacesQuery.Pagination value) throws IOException {
        writer.O0("totalPages");
        // One adapter reference, typed g0_2 of Integer, is reused for all four fields.
        g0_2<Integer> integerAdapter = d_2.k;
        integerAdapter.a(writer, customScalarAdapters, value.getTotalPages());
        writer.O0("totalEntries");
        integerAdapter.a(writer, customScalarAdapters, value.getTotalEntries());
        writer.O0("page");
        integerAdapter.a(writer, customScalarAdapters, value.getPage());
        writer.O0("perPage");
        integerAdapter.a(writer, customScalarAdapters, value.getPerPage());
    }

    private PaginationAdapter() {
    }
}
