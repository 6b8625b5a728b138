/*
 * Converts a Route of TripDetailsQuery to and from JSON. id and main are optional strings, and
 * speedLimitIndex is an optional list of optional objects parsed by SpeedLimitIndexAdapter.
 * fromJson stores each value under the index selectName returns and builds the Route after the
 * loop; toJson writes the three keys in list order.
 */
package app.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.obromex.drivewise.TripDetailsQuery;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RouteAdapter implements Adapter<TripDetailsQuery.Route> {
  public static final RouteAdapter INSTANCE = new RouteAdapter();

  /**
   * The index in this list is the case number in fromJson: "id" is 0, "main" is 1 and
   * "speedLimitIndex" is 2.
   */
  private static final List<String> ROUTE_FIELDS = CollectionsKt.listOf("id", "main",
      "speedLimitIndex");

  private RouteAdapter() {
  }

  @Override
  public TripDetailsQuery.Route fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String id = null;
    String main = null;
    java.util.List<TripDetailsQuery.SpeedLimitIndex> speedLimitIndex = null;

    loop:
    while (true) {
      // Any result other than 0, 1 or 2 ends reading. Fields already read keep their values and
      // the rest stay null.
      int selection = reader.selectName(ROUTE_FIELDS);
      switch (selection) {
        case 0:
          id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;

        case 1:
          main = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;

        case 2:
          // There are two levels of nullable. A JSON null for the whole array stores null, while
          // null entries inside the array become null elements: an array of one object and one
          // null gives a two-element list whose second element is null.
          speedLimitIndex = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(SpeedLimitIndexAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
          break;

        default:
          break loop;
      }
    }

    TripDetailsQuery.Route route = new TripDetailsQuery.Route(id, main, speedLimitIndex);
    return route;
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      TripDetailsQuery.Route route) throws IOException {
    writer.name("id");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, route.getId());
    writer.name("main");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, route.getMain());
    writer.name("speedLimitIndex");
    // The same nested wrapper is used as in fromJson, so a null list and null elements are written
    // back as JSON nulls.
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(SpeedLimitIndexAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, route.getSpeedLimitIndex());
  }
}
