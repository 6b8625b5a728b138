/*
 * Converts a CompleteTrialMutation.Data to and from a stream of named fields whose only field is
 * completeTrial. The nested value goes through StatusAdapter.instance, wrapped by p1.d_2.d and
 * then p1.d_2.b. Reading and writing build the same composed adapter, so both directions take one
 * path for the nested object.
 */
package app.adapter;

import app.graphql.CompleteTrialMutation;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class CompleteTrialDataAdapter implements p1.b_2<CompleteTrialMutation.Data> {

    public static final CompleteTrialDataAdapter INSTANCE = new CompleteTrialDataAdapter();

    /**
     * D0 is matched against this single-entry list, so a result of 0 means the completeTrial
     * field.
     */
    private static final List<String> FIELD_NAMES = ya.o_2.d("completeTrial");

    @Override
    public CompleteTrialMutation.Data b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        // Stays null if completeTrial never matches, and Data is then built with a null value.
        CompleteTrialMutation.CompleteTrial completeTrial = null;

        // Loops only while D0 returns 0, and any other result ends reading. If completeTrial
        // appears twice, each pass overwrites the local, so the last value wins.
        while (reader.D0(FIELD_NAMES) == 0) {
            p1.b_2<CompleteTrialMutation.CompleteTrial> adapter =
                    p1.d_2.b(p1.d_2.d(StatusAdapter.instance, false, 1, null));
            completeTrial = adapter.b(reader, customScalarAdapters);
        }
        return new CompleteTrialMutation.Data(completeTrial);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, CompleteTrialMutation.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // The name goes before the value, and the value uses the same composition as the read
        // side.
        writer.O0("completeTrial");
        p1.b_2<CompleteTrialMutation.CompleteTrial> adapter =
                p1.d_2.b(p1.d_2.d(StatusAdapter.instance, false, 1, null));
        adapter.a(writer, customScalarAdapters, value.getCompleteTrial());
    }

    /**
     * Private so INSTANCE is the only instance.
     */
    private CompleteTrialDataAdapter() {
    }
}
