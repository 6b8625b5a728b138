/*
 * Converts the UpdateNotificationSettingsMutation.Data object to and from fields. Reading hands
 * the reader for "updateNotificationSettings" to NotificationSettingsInputAdapter inside wrappers,
 * and writing passes the value back through the same wrappers. This adapter itself handles only
 * the outer field name.
 */
package app.adapter;

import app.graphql.UpdateNotificationSettingsMutation;
import java.io.IOException;
import java.util.List;

public final class UpdateNotificationSettingsDataAdapter implements p1.b_2<UpdateNotificationSettingsMutation.Data> {
    public static final UpdateNotificationSettingsDataAdapter INSTANCE = new UpdateNotificationSettingsDataAdapter();
    private static final List<String> RESPONSE_NAMES = ya.o_2.d("updateNotificationSettings");

    private UpdateNotificationSettingsDataAdapter() {
    }

    @Override
    public UpdateNotificationSettingsMutation.Data b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        UpdateNotificationSettingsMutation.UpdateNotificationSettings updateNotificationSettings = null;
        // The loop stops at the first index other than 0. If the field never arrives, the nested
        // value stays null and Data is built with it, since nothing here passes through kb.l_2.b.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            updateNotificationSettings = (UpdateNotificationSettingsMutation.UpdateNotificationSettings) p1.d_2.b(p1.d_2.d(NotificationSettingsInputAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new UpdateNotificationSettingsMutation.Data(updateNotificationSettings);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, UpdateNotificationSettingsMutation.Data value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("updateNotificationSettings");
        p1.d_2.b(p1.d_2.d(NotificationSettingsInputAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getUpdateNotificationSettings());
    }
}
