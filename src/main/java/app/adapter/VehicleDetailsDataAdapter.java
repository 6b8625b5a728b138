/*
 * Converts VehicleDetailsQuery.Data and, through the nested CurrentUserAdapter, its user object.
 * Data holds currentUser, handled by CurrentUserAdapter, and vehicle, handled by VehicleAdapter2.
 * The user in turn holds two strings read via d_2.i, a trial status via TrialStatusAdapter and a
 * driver via VehicleDetailsDriverAdapter. Each read loops on the position D0 returns for its own
 * RESPONSE_NAMES and builds the object once that position falls outside the list, so absent fields
 * arrive as null; each write emits its keys in list order.
 */
package app.adapter;

import app.graphql.adapters.TrialStatusAdapter;
import app.schema.TrialStatus;
import com.obromex.drivewise.VehicleDetailsQuery;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes VehicleDetailsQuery.Data: the nullable currentUser and vehicle root fields.
 */
public final class VehicleDetailsDataAdapter implements b_2<VehicleDetailsQuery.Data> {
  public static final VehicleDetailsDataAdapter INSTANCE = new VehicleDetailsDataAdapter();

  /**
   * currentUser is position 0 and vehicle position 1, matching the cases below.
   */
  private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"currentUser", "vehicle"});

  private VehicleDetailsDataAdapter() {
  }

  @Override
  public VehicleDetailsQuery.Data b(f_2 reader, t_2 customScalarAdapters) throws IOException {
    VehicleDetailsQuery.CurrentUser currentUser = null;
    VehicleDetailsQuery.Vehicle vehicle = null;
    while (true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0:
          // Nested objects go through the d_2.b(d_2.d(...)) wrapper, repeated unchanged in the
          // write method so both directions agree.
          currentUser = d_2.b(d_2.d(CurrentUserAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
          continue;
        case 1:
          vehicle = d_2.b(d_2.d(VehicleAdapter2.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
          continue;
        default:
          return new VehicleDetailsQuery.Data(currentUser, vehicle);
      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters, VehicleDetailsQuery.Data value) throws IOException {
    writer.O0("currentUser");
    d_2.b(d_2.d(CurrentUserAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getCurrentUser());
    writer.O0("vehicle");
    d_2.b(d_2.d(VehicleAdapter2.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getVehicle());
  }

  /** VehicleDetailsQuery.CurrentUser: id, name, trialStatus and driver, all nullable. */
  static final class CurrentUserAdapter implements b_2<VehicleDetailsQuery.CurrentUser> {
    /**
     * Package-private singleton that the outer adapter uses for every currentUser read and write.
     */
    static final CurrentUserAdapter INSTANCE = new CurrentUserAdapter();

    /**
     * This list is separate from the outer one: here id is 0, name 1, trialStatus 2 and driver 3.
     */
    private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"id", "name", "trialStatus", "driver"});

    @Override
    public VehicleDetailsQuery.CurrentUser b(f_2 reader, t_2 customScalarAdapters) throws IOException {
      String id = null;
      String name = null;
      TrialStatus trialStatus = null;
      VehicleDetailsQuery.Driver driver = null;
      while (true) {
        switch (reader.D0(RESPONSE_NAMES)) {
          case 0:
            id = d_2.i.b(reader, customScalarAdapters);
            continue;
          case 1:
            name = d_2.i.b(reader, customScalarAdapters);
            continue;
          case 2:
            // trialStatus uses TrialStatusAdapter wrapped in d_2.b alone, without the d_2.d step
            // that the object fields use.
            trialStatus = d_2.b(TrialStatusAdapter.INSTANCE).b(reader, customScalarAdapters);
            continue;
          case 3:
            driver = d_2.b(d_2.d(VehicleDetailsDriverAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            continue;
          default:
            // No check runs before construction, so any of the four fields left unset stays null.
            return new VehicleDetailsQuery.CurrentUser(id, name, trialStatus, driver);
        }
      }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, VehicleDetailsQuery.CurrentUser value) throws IOException {
      writer.O0("id");
      d_2.i.a(writer, customScalarAdapters, value.getId());
      writer.O0("name");
      d_2.i.a(writer, customScalarAdapters, value.getName());
      writer.O0("trialStatus");
      d_2.b(TrialStatusAdapter.INSTANCE).a(writer, customScalarAdapters, value.getTrialStatus());
      writer.O0("driver");
      d_2.b(d_2.d(VehicleDetailsDriverAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getDriver());
    }
  }
}
