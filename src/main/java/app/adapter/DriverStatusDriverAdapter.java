/*
 * Reads and writes the driver object of the driver status query, a pair of an "id" string and a
 * "status" enum. The RESPONSE_NAMES order fixes the indexes the read loop branches on: 0 for id
 * and 1 for status. Writing emits the same two fields in that same order.
 */
package app.adapter;

import app.graphql.DriverStatusQuery;
import app.graphql.adapters.DriverStatusEnumAdapter;
import app.schema.DriverStatusEnum;
import kb.Intrinsics;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;
import ya.CollectionsKt;

import java.io.IOException;
import java.util.List;

public final class DriverStatusDriverAdapter implements Adapter<DriverStatusQuery.Driver2> {

    public static final DriverStatusDriverAdapter INSTANCE = new DriverStatusDriverAdapter();
    /**
     * Reads compare selectName results against positions in this list, so reordering it would swap
     * which branch reads which field.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.k("id", "status");

    private DriverStatusDriverAdapter() {
    }

    @Override
    public DriverStatusQuery.Driver2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.e(reader, "reader");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        DriverStatusEnum driverStatusEnum = null;
        String str = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                str = Adapters.a.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                Intrinsics.checkNotNull(str);
                Intrinsics.checkNotNull(driverStatusEnum);
                return new DriverStatusQuery.Driver2(str, driverStatusEnum);
            } else {
                // The status is read through DriverStatusEnumAdapter into a DriverStatusEnum.
                driverStatusEnum = DriverStatusEnumAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, DriverStatusQuery.Driver2 driver2) throws IOException {
        Intrinsics.e(writer, "writer");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        Intrinsics.e(driver2, "value");
        writer.O0("id");
        Adapters.a.toJson(writer, customScalarAdapters, driver2.getId());
        writer.O0("status");
        DriverStatusEnumAdapter.INSTANCE.toJson(writer, customScalarAdapters, driver2.getStatus());
    }
}
