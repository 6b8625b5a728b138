/*
 * Reads and writes FinalTrialDataQuery.Entity, a flat record of an id plus driving metrics. Three
 * Double fields go through d_2.j, three Integer fields go through d_2.k, and id uses d_2.i rather
 * than the d_2.a that most ids in these adapters use. No field is passed to l_2.b, so any of the
 * seven can reach the Entity as null.
 */
package app.adapter;

import app.graphql.FinalTrialDataQuery;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

public final class EntityAdapter implements b_2<FinalTrialDataQuery.Entity> {
  public static final EntityAdapter INSTANCE = new EntityAdapter();

  /**
   * The seven names match cases 0 to 6 of the read switch. speedingDistance, distance and duration
   * are the Double fields; harshBrakingCount, phoneUsageCount and callUsageCount are the Integer
   * ones.
   */
  private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"id", "speedingDistance", "harshBrakingCount", "distance", "duration", "phoneUsageCount", "callUsageCount"});

  private EntityAdapter() {
  }

  @Override
  public FinalTrialDataQuery.Entity b(f_2 reader,
      t_2 customScalarAdapters) throws IOException {
    String id = null;
    Double speedingDistance = null;
    Integer harshBrakingCount = null;
    Double distance = null;
    Double duration = null;
    Integer phoneUsageCount = null;
    Integer callUsageCount = null;

    while (true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0:
          id = d_2.i.b(reader, customScalarAdapters);
          continue;
        case 1:
          speedingDistance = d_2.j.b(reader, customScalarAdapters);
          continue;
        case 2:
          harshBrakingCount = d_2.k.b(reader, customScalarAdapters);
          continue;
        case 3:
          // distance and duration share the d_2.j adapter with speedingDistance, so swapping cases
          // 1, 3 and 4 would still compile while mixing up the values; the same holds for the
          // three Integer cases.
          distance = d_2.j.b(reader, customScalarAdapters);
          continue;
        case 4:
          duration = d_2.j.b(reader, customScalarAdapters);
          continue;
        case 5:
          phoneUsageCount = d_2.k.b(reader, customScalarAdapters);
          continue;
        case 6:
          callUsageCount = d_2.k.b(reader, customScalarAdapters);
          continue;
        default:
          // For example, if only cases 0 and 3 ran, the Entity has an id and a distance and null
          // in the other five fields.
          return new FinalTrialDataQuery.Entity(id, speedingDistance, harshBrakingCount, distance, duration, phoneUsageCount, callUsageCount);

      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters,
      FinalTrialDataQuery.Entity value) throws IOException {
    // Names are written in the same order as RESPONSE_NAMES, and each is followed by its value
    // through the adapter used to read it.
    writer.O0("id");
    d_2.i.a(writer, customScalarAdapters, value.getId());
    writer.O0("speedingDistance");
    d_2.j.a(writer, customScalarAdapters, value.getSpeedingDistance());
    writer.O0("harshBrakingCount");
    d_2.k.a(writer, customScalarAdapters, value.getHarshBrakingCount());
    writer.O0("distance");
    d_2.j.a(writer, customScalarAdapters, value.getDistance());
    writer.O0("duration");
    d_2.j.a(writer, customScalarAdapters, value.getDuration());
    writer.O0("phoneUsageCount");
    d_2.k.a(writer, customScalarAdapters, value.getPhoneUsageCount());
    writer.O0("callUsageCount");
    d_2.k.a(writer, customScalarAdapters, value.getCallUsageCount());
  }
}
