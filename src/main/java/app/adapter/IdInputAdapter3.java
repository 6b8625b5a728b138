/*
 * Serializes the single id variable of VehicleNotificationQuery as a JSON string through Apollo's
 * StringAdapter; the adapter only writes, so fromJson refuses to run.
 */
package app.adapter;

import app.graphql.VehicleNotificationQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

/**
 * Writes the variables of VehicleNotificationQuery: id. Input only.
 */
public final class IdInputAdapter3 implements Adapter<VehicleNotificationQuery> {
  public static final IdInputAdapter3 instance = new IdInputAdapter3();

  private IdInputAdapter3() {
  }

  @Override
  public VehicleNotificationQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    // Any attempt to read this type fails at once with IllegalStateException instead of returning
    // a partly built query.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleNotificationQuery value) throws IOException {
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
  }
}
