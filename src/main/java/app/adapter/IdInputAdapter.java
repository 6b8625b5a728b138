/*
 * Writes AcceptActiveTosMutation as an input object holding a single id field, whose value comes
 * from getMutationId. Reading one throws IllegalStateException.
 */
package app.adapter;

import app.graphql.AcceptActiveTosMutation;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class IdInputAdapter implements p1.b_2<AcceptActiveTosMutation> {
    public static final IdInputAdapter INSTANCE = new IdInputAdapter();

    private IdInputAdapter() {
    }

    @Override
    public AcceptActiveTosMutation b(t1.f_2 jsonReader, p1.t_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Reading always fails, so this adapter works only for writing.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(t1.g_2 jsonWriter, p1.t_2 customScalarAdapters, AcceptActiveTosMutation acceptActiveTosMutation) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(acceptActiveTosMutation, "value");
        // The emitted name is id even though the value comes from getMutationId. Renaming the
        // string changes the field sent.
        jsonWriter.O0("id");
        p1.d_2.a.a(jsonWriter, customScalarAdapters, acceptActiveTosMutation.getMutationId());
    }
}
