/*
 * Reads and writes TripDetailsQuery.CurrentUser as id plus driver, with the driver going through
 * TripDetailsDriverAdapter via d_2.c with false and d_2.b. Neither field is null-checked, so a
 * response with neither name still yields a CurrentUser holding two nulls.
 */
package app.adapter;

import com.obromex.drivewise.TripDetailsQuery;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class CurrentUserAdapter2 implements b_2<TripDetailsQuery.CurrentUser> {
    public static final CurrentUserAdapter2 INSTANCE = new CurrentUserAdapter2();

    private static final List<String> RESPONSE_NAMES;

    @Override
    public TripDetailsQuery.CurrentUser b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        String id = null;
        TripDetailsQuery.Driver driver = null;
        while (true) {
            // Index 0 sets id, 1 sets driver, and any other value returns the object. A repeated
            // name keeps the last value read.
            int i = reader.D0(RESPONSE_NAMES);
            if (i != 0) {
                if (i != 1) {
                    return new TripDetailsQuery.CurrentUser(id, driver);
                }
                driver = d_2.b(d_2.c(TripDetailsDriverAdapter.INSTANCE, false)).b(reader, customScalarAdapters);
            } else {
                id = d_2.i.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, TripDetailsQuery.CurrentUser value) throws IOException {
        // Writes id before driver, the same order as RESPONSE_NAMES.
        writer.O0("id");
        d_2.i.a(writer, customScalarAdapters, value.getId());
        writer.O0("driver");
        d_2.b(d_2.c(TripDetailsDriverAdapter.INSTANCE, false)).a(writer, customScalarAdapters, value.getDriver());
    }

    private CurrentUserAdapter2() {}

    static {
        List<String> listOf = Arrays.asList("id", "driver");
        RESPONSE_NAMES = listOf;
    }
}
