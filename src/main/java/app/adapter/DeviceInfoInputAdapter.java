/*
 * Writes a SetSessionInfoMutation's device fields and refuses to read one. a writes six name/value
 * pairs in a fixed order: five strings through p1.d_2.a, then pushPlatform through
 * PushPlatformTypeEnumAdapter.
 */
package app.adapter;

import app.graphql.SetSessionInfoMutation;
import app.graphql.adapters.PushPlatformTypeEnumAdapter;

import java.io.IOException;

public final class DeviceInfoInputAdapter implements p1.b_2<SetSessionInfoMutation> {
    public static final DeviceInfoInputAdapter INSTANCE = new DeviceInfoInputAdapter();

    private DeviceInfoInputAdapter() {
    }

    @Override
    public SetSessionInfoMutation b(t1.f_2 reader, p1.t_2 customScalarAdapters) {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        // Every call to b ends in IllegalStateException, so this type can only be written through
        // this adapter, never read back.
        throw new IllegalStateException("Input type used in output position".toString());
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, SetSessionInfoMutation value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("deviceId");
        // One adapter instance is reused for deviceId, systemVersion, appVersion, deviceModel and
        // pushId. pushPlatform is the only field here that uses a different adapter.
        p1.b_2<String> adapter = p1.d_2.a;
        adapter.a(writer, customScalarAdapters, value.getDeviceId());
        writer.O0("systemVersion");
        adapter.a(writer, customScalarAdapters, value.getSystemVersion());
        writer.O0("appVersion");
        adapter.a(writer, customScalarAdapters, value.getAppVersion());
        writer.O0("deviceModel");
        adapter.a(writer, customScalarAdapters, value.getDeviceModel());
        writer.O0("pushId");
        adapter.a(writer, customScalarAdapters, value.getPushId());
        writer.O0("pushPlatform");
        PushPlatformTypeEnumAdapter.INSTANCE.a(writer, customScalarAdapters, value.getPushPlatform());
    }
}
