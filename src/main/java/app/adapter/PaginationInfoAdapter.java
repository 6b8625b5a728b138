/*
 * Converts TripsQuery.Pagination, whose four integer fields are each read and written through
 * d_2.k. Reading dispatches on the position D0 returns within RESPONSE_NAMES and stops at the
 * first result outside 0..3. Writing emits the same four keys in the same order.
 */
package app.adapter;

import app.graphql.TripsQuery;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes TripsQuery.Pagination; all four counts are nullable.
 */
public final class PaginationInfoAdapter implements b_2<TripsQuery.Pagination> {
  public static final PaginationInfoAdapter instance = new PaginationInfoAdapter();

  /**
   * Positions are the case numbers in b: totalPages 0, totalEntries 1, page 2, perPage 3;
   * reordering this list without the switch would store values in the wrong fields.
   */
  private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"totalPages", "totalEntries", "page", "perPage"});

  private PaginationInfoAdapter() {
  }

  @Override
  public TripsQuery.Pagination b(f_2 reader, t_2 customScalarAdapters) throws IOException {
    Integer totalPages = null;
    Integer totalEntries = null;
    Integer page = null;
    Integer perPage = null;
    while (true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0:
          totalPages = d_2.k.b(reader, customScalarAdapters);
          continue;
        case 1:
          totalEntries = d_2.k.b(reader, customScalarAdapters);
          continue;
        case 2:
          page = d_2.k.b(reader, customScalarAdapters);
          continue;
        case 3:
          perPage = d_2.k.b(reader, customScalarAdapters);
          continue;
        default:
          // No field is checked here, so any count missing from the response reaches the
          // Pagination as null.
          return new TripsQuery.Pagination(totalPages, totalEntries, page, perPage);
      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters, TripsQuery.Pagination value) throws IOException {
    writer.O0("totalPages");
    d_2.k.a(writer, customScalarAdapters, value.getTotalPages());
    writer.O0("totalEntries");
    d_2.k.a(writer, customScalarAdapters, value.getTotalEntries());
    writer.O0("page");
    d_2.k.a(writer, customScalarAdapters, value.getPage());
    writer.O0("perPage");
    d_2.k.a(writer, customScalarAdapters, value.getPerPage());
  }
}
