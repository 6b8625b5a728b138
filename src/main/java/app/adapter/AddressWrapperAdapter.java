/*
 * Forms a TripsQuery.Location2 from its single address field. The inner object goes through
 * AddressAdapter, wrapped by d_2.c with true and then d_2.b, when reading and when writing.
 */
package app.adapter;

import app.graphql.TripsQuery;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class AddressWrapperAdapter implements b_2<TripsQuery.Location2> {
    public static final AddressWrapperAdapter INSTANCE = new AddressWrapperAdapter();

    private static final List<String> RESPONSE_NAMES;

    @Override
    public TripsQuery.Location2 b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        TripsQuery.Address2 address = null;
        // Any index other than 0 ends the loop. If address never appears, the Location2 is built
        // with a null address and no check.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            address = d_2.b(d_2.c(AddressAdapter.INSTANCE, true)).b(reader, customScalarAdapters);
        }
        return new TripsQuery.Location2(address);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, TripsQuery.Location2 value) throws IOException {
        writer.O0("address");
        // The true argument matches the one used in b; keep the two call chains identical when
        // changing either.
        d_2.b(d_2.c(AddressAdapter.INSTANCE, true)).a(writer, customScalarAdapters, value.getAddress());
    }

    private AddressWrapperAdapter() {}

    static {
        List<String> listOf = Collections.singletonList("address");
        RESPONSE_NAMES = listOf;
    }
}
