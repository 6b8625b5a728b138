/*
 * Reads and writes a vehicle location made of a required __typename, an optional address handled
 * by AddressDetailsAdapter, and a LocationFragment handled by LocationFragmentAdapter. Reading
 * takes the named fields first and then passes the same reader to the fragment adapter; writing
 * mirrors that order.
 */
package app.adapter;

import app.fragments.LocationFragmentAdapter;
import com.obromex.drivewise.VehicleDetailsQuery;
import com.obromex.drivewise.fragment.LocationFragment;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class LocationAdapter3 implements p1.b_2<VehicleDetailsQuery.Location> {
    public static final LocationAdapter3 INSTANCE = new LocationAdapter3();

    private static final List<String> RESPONSE_NAMES = ya.o_2.k(new String[]{"__typename", "address"});

    @Override
    public VehicleDetailsQuery.Location b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        String typename = null;
        VehicleDetailsQuery.Address address = null;

        loop:
        while (true) {
            // 0 selects __typename and 1 selects address, following RESPONSE_NAMES order; any
            // other result ends the loop.
            int responseName = reader.D0(RESPONSE_NAMES);
            switch (responseName) {
                case 0:
                    typename = p1.d_2.a.b(reader, customScalarAdapters);
                    break;
                case 1:
                    address = (VehicleDetailsQuery.Address) p1.d_2.b(p1.d_2.c(AddressDetailsAdapter.INSTANCE, true)).b(reader, customScalarAdapters);
                    break;
                default:
                    break loop;
            }
        }

        // E0 runs on the reader between the loop over named fields and the fragment read, so the
        // fragment adapter starts from the reader as E0 leaves it.
        reader.E0();
        LocationFragment locationFragment = LocationFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
        // A missing or null __typename throws NullPointerException here; address and the fragment
        // pass through as read.
        return new VehicleDetailsQuery.Location(Objects.requireNonNull(typename), address, locationFragment);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, VehicleDetailsQuery.Location value) throws IOException {
        writer.O0("__typename");
        p1.d_2.a.a(writer, customScalarAdapters, value.get__typename());
        writer.O0("address");
        p1.d_2.b(p1.d_2.c(AddressDetailsAdapter.INSTANCE, true))
                .a(writer, customScalarAdapters, value.getAddress());
        // No O0 name precedes the fragment, unlike every other value written here.
        LocationFragmentAdapter.INSTANCE.a(writer, customScalarAdapters, value.getLocationFragment());
    }

    private LocationAdapter3() {
    }
}
