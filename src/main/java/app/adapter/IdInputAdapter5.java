/*
 * Writes the "id" argument of a FaqAnswerQuery from getItemId; reading always throws
 * IllegalStateException, so this adapter works only in the writing direction.
 */
package app.adapter;

import app.graphql.FaqAnswerQuery;

import java.io.IOException;

public final class IdInputAdapter5 implements p1.b_2<FaqAnswerQuery> {
    public static final IdInputAdapter5 INSTANCE = new IdInputAdapter5();

    @Override
    public FaqAnswerQuery b(t1.f_2 reader, p1.t_2 customScalarAdapters) {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, FaqAnswerQuery value) throws IOException {
        // Only this one name and the item id are written; no other property of the query is
        // emitted.
        writer.O0("id");
        p1.d_2.a.a(writer, customScalarAdapters, value.getItemId());
    }

    private IdInputAdapter5() {
    }
}
