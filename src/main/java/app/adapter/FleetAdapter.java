/*
 * Maps AccountQuery.Driver to and from an id and a vehicles list whose elements go through
 * VehicleRecordAdapter. The list handling is built by layering d_2.c, d_2.b, d_2.a and d_2.b
 * around that element adapter. The same chain is rebuilt on every read and write call.
 */
package app.adapter;

import app.graphql.AccountQuery;
import kotlin.jvm.internal.Intrinsics;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class FleetAdapter implements b_2<AccountQuery.Driver> {
    public static final FleetAdapter INSTANCE = new FleetAdapter();

    private static final List<String> RESPONSE_NAMES;

    @Override
    public AccountQuery.Driver b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        String id = null;
        List<AccountQuery.Vehicle> vehicles = null;
        while (true) {
            int i = reader.D0(RESPONSE_NAMES);
            if (i != 0) {
                if (i != 1) {
                    // Only id is required. A Driver read without a vehicles entry gets a null
                    // list, not an empty one.
                    Intrinsics.checkNotNull(id);
                    return new AccountQuery.Driver(id, vehicles);
                }
                vehicles = d_2.b(d_2.a(d_2.b(d_2.c(VehicleRecordAdapter.instance, false)))).b(reader, customScalarAdapters);
            } else {
                id = d_2.a.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, AccountQuery.Driver value) throws IOException {
        writer.O0("id");
        d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.O0("vehicles");
        // This wrapper chain must stay identical to the one in b so that a written list is read
        // back with the same element handling.
        d_2.b(d_2.a(d_2.b(d_2.c(VehicleRecordAdapter.instance, false)))).a(writer, customScalarAdapters, value.getVehicles());
    }

    private FleetAdapter() {}

    static {
        List<String> listOf = Arrays.asList("id", "vehicles");
        RESPONSE_NAMES = listOf;
    }
}
