/*
 * Reads and writes DeclineTripReasonsQuery.Translation, whose only content is a required text
 * entry.
 */
package app.adapter;

import app.graphql.DeclineTripReasonsQuery;
import kotlin.jvm.internal.Intrinsics;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class TextAdapter implements b_2<DeclineTripReasonsQuery.Translation> {
    public static final TextAdapter INSTANCE = new TextAdapter();

    private static final List<String> RESPONSE_NAMES;

    @Override
    public DeclineTripReasonsQuery.Translation b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        String text = null;
        // Reads until an index other than 0 comes back; if text appears more than once, the last
        // value wins.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            text = d_2.a.b(reader, customScalarAdapters);
        }
        // A Translation without text throws NullPointerException here instead of being built.
        Intrinsics.checkNotNull(text);
        return new DeclineTripReasonsQuery.Translation(text);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, DeclineTripReasonsQuery.Translation value) throws IOException {
        writer.O0("text");
        d_2.a.a(writer, customScalarAdapters, value.getText());
    }

    private TextAdapter() {}

    static {
        List<String> listOf = Collections.singletonList("text");
        RESPONSE_NAMES = listOf;
    }
}
