/*
 * Converts VehicleDetailsQuery.TripCategory to and from three fields: default, a Boolean through
 * p1.d_2.f; id, through p1.d_2.i; and name, through p1.d_2.a. Reading collects values by the
 * position D0 reports, then requires default and name but not id. Writing emits the three fields
 * in list order.
 */
package app.adapter;

import com.obromex.drivewise.VehicleDetailsQuery;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class TripCategoryAdapter2 implements p1.b_2<VehicleDetailsQuery.TripCategory> {

    public static final TripCategoryAdapter2 INSTANCE = new TripCategoryAdapter2();

    /**
     * Position 0 is default, 1 id and 2 name, matching the switch cases.
     */
    private static final List<String> FIELD_NAMES = ya.o_2.k(new String[]{"default", "id", "name"});

    @Override
    public VehicleDetailsQuery.TripCategory b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        // Boxed so that an absent default can be detected as null before unboxing.
        Boolean boolV = null;
        String id = null;
        String name = null;

        while (true) {
            switch (reader.D0(FIELD_NAMES)) {
                case 0:
                    boolV = (Boolean) p1.d_2.f.b(reader, customScalarAdapters);
                    break;
                case 1:
                    id = (String) p1.d_2.i.b(reader, customScalarAdapters);
                    break;
                case 2:
                    name = (String) p1.d_2.a.b(reader, customScalarAdapters);
                    break;
                // checkNotNull throws if default or name never appeared. id is left unchecked and
                // can reach the constructor as null. The null check runs before booleanValue, so a
                // missing default fails in checkNotNull rather than while unboxing.
                default:
                    Intrinsics.checkNotNull(boolV);
                    boolean booleanValue = boolV.booleanValue();
                    Intrinsics.checkNotNull(name);
                    return new VehicleDetailsQuery.TripCategory(booleanValue, id, name);
            }
        }
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, VehicleDetailsQuery.TripCategory value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.O0("default");
        // The primitive from getDefault is boxed back into a Boolean for the adapter.
        p1.d_2.f.a(writer, customScalarAdapters, Boolean.valueOf(value.getDefault()));
        writer.O0("id");
        p1.d_2.i.a(writer, customScalarAdapters, value.getId());
        writer.O0("name");
        // name uses p1.d_2.a, the same adapter as on read, while id uses p1.d_2.i.
        p1.d_2.a.a(writer, customScalarAdapters, value.getName());
    }

    private TripCategoryAdapter2() {
    }
}
