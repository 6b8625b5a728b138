/*
 * Converts AccountQuery.Vehicle and, via the nested PolicyAdapter, its policy. Both reads loop on
 * the position D0 returns for their own RESPONSE_NAMES and build the object when that position
 * falls outside the list. The id strings go through d_2.a while vin goes through d_2.i. Before
 * construction, the vehicle's id and both policy fields pass through l_2.b.
 */
package app.adapter;

import app.graphql.AccountQuery;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes AccountQuery.Vehicle (id, vin, policy { id number }).
 */
public final class VehicleRecordAdapter implements b_2<AccountQuery.Vehicle> {
  public static final VehicleRecordAdapter instance = new VehicleRecordAdapter();

  /**
   * id is 0, vin 1 and policy 2, matching the switch cases in b.
   */
  private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"id", "vin", "policy"});

  private VehicleRecordAdapter() {
  }

  @Override
  public AccountQuery.Vehicle b(f_2 reader, t_2 customScalarAdapters) throws IOException {
    String id = null;
    String vin = null;
    AccountQuery.Policy policy = null;
    while (true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0:
          id = d_2.a.b(reader, customScalarAdapters);
          continue;
        case 1:
          vin = d_2.i.b(reader, customScalarAdapters);
          continue;
        case 2:
          policy = d_2.b(d_2.d(PolicyAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
          continue;
        default:
          // Only id passes l_2.b here; vin and policy go into the Vehicle as read, and are null
          // when absent.
          l_2.b(id);
          return new AccountQuery.Vehicle(id, vin, policy);
      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters, AccountQuery.Vehicle value) throws IOException {
    writer.O0("id");
    d_2.a.a(writer, customScalarAdapters, value.getId());
    writer.O0("vin");
    d_2.i.a(writer, customScalarAdapters, value.getVin());
    writer.O0("policy");
    d_2.b(d_2.d(PolicyAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getPolicy());
  }

  /** AccountQuery.Policy: id and number. */
  static final class PolicyAdapter implements b_2<AccountQuery.Policy> {
    /**
     * Shared instance that the outer adapter uses for every policy read and write.
     */
    static final PolicyAdapter INSTANCE = new PolicyAdapter();

    private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"id", "number"});

    @Override
    public AccountQuery.Policy b(f_2 reader, t_2 customScalarAdapters) throws IOException {
      String id = null;
      String number = null;
      while (true) {
        switch (reader.D0(RESPONSE_NAMES)) {
          case 0:
            id = d_2.a.b(reader, customScalarAdapters);
            continue;
          case 1:
            number = d_2.a.b(reader, customScalarAdapters);
            continue;
          default:
            // Unlike the vehicle, where only id is passed, both policy fields go through l_2.b, id
            // first and then number.
            l_2.b(id);
            l_2.b(number);
            return new AccountQuery.Policy(id, number);
        }
      }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, AccountQuery.Policy value) throws IOException {
      writer.O0("id");
      d_2.a.a(writer, customScalarAdapters, value.getId());
      writer.O0("number");
      d_2.a.a(writer, customScalarAdapters, value.getNumber());
    }
  }
}
