/*
 * Reads and writes FaqItemsQuery.Pagination, a pair of Integer fields named totalPages and page,
 * using d_2.k for both on each side.
 */
package app.adapter;

import app.graphql.FaqItemsQuery;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

public final class PageInfoAdapter2 implements b_2<FaqItemsQuery.Pagination> {
  public static final PageInfoAdapter2 INSTANCE = new PageInfoAdapter2();

  /**
   * totalPages is index 0 and page is index 1, matching the two cases in b.
   */
  private static final List<String> RESPONSE_FIELDS = o_2.k(new String[]{
      "totalPages",
      "page"
  });

  private PageInfoAdapter2() {
  }

  @Override
  public FaqItemsQuery.Pagination b(f_2 reader, t_2 customScalarAdapters) throws
      IOException {
    Integer totalPages = null;
    Integer page = null;
    while (true) {
      switch (reader.D0(RESPONSE_FIELDS)) {
        case 0: totalPages = d_2.k.b(reader, customScalarAdapters); break;
        case 1: page = d_2.k.b(reader, customScalarAdapters); break;
        // Neither value is checked, so a response lacking page or totalPages yields a Pagination
        // holding null for that field rather than an exception.
        default: return new FaqItemsQuery.Pagination(totalPages, page);
      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters, FaqItemsQuery.Pagination
      value) throws IOException {
    writer.O0("totalPages");
    d_2.k.a(writer, customScalarAdapters, value.getTotalPages());
    writer.O0("page");
    d_2.k.a(writer, customScalarAdapters, value.getPage());
  }
}
