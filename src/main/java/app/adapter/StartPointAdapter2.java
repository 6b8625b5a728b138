/*
 * Converts VehicleDetailsQuery.StartPoint, which has an id, a timestamp and a nested location. The
 * timestamp goes through the adapter that customScalarAdapters supplies for DatetimeScalar's type.
 * The location is delegated to LocationAdapter3. Read and write build these wrappers the same way,
 * so the two sides stay symmetric.
 */
package app.adapter;

import com.obromex.drivewise.VehicleDetailsQuery;
import app.schema.DatetimeScalar;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.Date;
import java.util.List;

public final class StartPointAdapter2 implements b_2<VehicleDetailsQuery.StartPoint> {
  public static final StartPointAdapter2 INSTANCE = new StartPointAdapter2();

  private static final List<String> RESPONSE_FIELDS = o_2.k(new String[]{
      "id",
      "timestamp",
      "location"
  });

  private StartPointAdapter2() {
  }

  @Override
  public VehicleDetailsQuery.StartPoint b(f_2 reader, t_2 customScalarAdapters) throws
      IOException {
    String id = null;
    Date timestamp = null;
    VehicleDetailsQuery.Location location = null;
    while (true) {
      switch (reader.D0(RESPONSE_FIELDS)) {
        case 0: id = d_2.i.b(reader, customScalarAdapters); break;
        // The adapter is looked up from customScalarAdapters by DatetimeScalar's type, and its
        // result must be a java.util.Date or this cast throws ClassCastException.
        case 1: timestamp = (Date) d_2.b(customScalarAdapters.h(DatetimeScalar.Companion.getType())).b(reader, customScalarAdapters); break;
        // This uses d_2.c with true rather than the d_2.d wrapping seen in other adapters, and the
        // write side makes the identical call, so both directions agree.
        case 2: location = (VehicleDetailsQuery.Location) d_2.b(d_2.c(LocationAdapter3.INSTANCE, true)
            ).b(reader, customScalarAdapters); break;
        // No field is required here, so any of id, timestamp and location may be null in the
        // result.
        default: {
          return new VehicleDetailsQuery.StartPoint(id, timestamp, location);
        }
      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters, VehicleDetailsQuery.StartPoint
      value) throws IOException {
    writer.O0("id");
    d_2.i.a(writer, customScalarAdapters, value.getId());
    writer.O0("timestamp");
    d_2.b(customScalarAdapters.h(DatetimeScalar.Companion.getType())).a(writer, customScalarAdapters, value.getTimestamp());
    writer.O0("location");
    d_2.b(d_2.c(LocationAdapter3.INSTANCE, true)
    ).a(writer, customScalarAdapters, value.getLocation());
  }
}
