/*
 * Reads and writes UpdateProfileMutation.Data, whose only value, updateProfile, passes on both
 * sides through a chain built around ContactInfoAdapter.INSTANCE. b keeps reading while D0 returns
 * 0, each value replacing the earlier one, then returns Data. updateProfile is null if nothing was
 * read. a writes the updateProfile name, then the value.
 */
package app.adapter;

import app.graphql.UpdateProfileMutation;

import java.io.IOException;
import java.util.List;

public final class UpdateProfileAdapter implements p1.b_2<UpdateProfileMutation.Data> {
    public static final UpdateProfileAdapter INSTANCE = new UpdateProfileAdapter();
    private static final List<String> RESPONSE_NAMES = ya.o_2.d("updateProfile");

    private UpdateProfileAdapter() {
    }

    @Override
    public UpdateProfileMutation.Data b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        UpdateProfileMutation.UpdateProfile updateProfile = null;
        while (reader.D0(RESPONSE_NAMES) == 0) {
            updateProfile = (UpdateProfileMutation.UpdateProfile) p1.d_2.b(p1.d_2.d(ContactInfoAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new UpdateProfileMutation.Data(updateProfile);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, UpdateProfileMutation.Data value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("updateProfile");
        p1.d_2.b(p1.d_2.d(ContactInfoAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getUpdateProfile());
    }
}
