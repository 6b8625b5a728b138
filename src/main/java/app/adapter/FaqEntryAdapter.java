/*
 * Maps a FaqItemsQuery translation entry to and from the response stream: four string fields, id,
 * question, answer and languageId, each read and written with the same string adapter d_2.a.
 * Reading dispatches on the index that D0 returns until it leaves the 0 to 3 range, then builds
 * the Translation.
 */
package app.adapter;

import app.graphql.FaqItemsQuery;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

public final class FaqEntryAdapter implements b_2<FaqItemsQuery.Translation> {
    public static final FaqEntryAdapter INSTANCE = new FaqEntryAdapter();
    private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"id", "question", "answer", "languageId"});

    @Override
    public FaqItemsQuery.Translation b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        String id = null;
        String question = null;
        String answer = null;
        String languageId = null;
        while(true) {
            switch(reader.D0(RESPONSE_NAMES)) {
                case 0:
                    id = (String)d_2.a.b(reader, customScalarAdapters);
                    break;
                case 1:
                    question = (String)d_2.a.b(reader, customScalarAdapters);
                    break;
                case 2:
                    answer = (String)d_2.a.b(reader, customScalarAdapters);
                    break;
                case 3:
                    languageId = (String)d_2.a.b(reader, customScalarAdapters);
                    break;
                // All four values pass through l_2.b before construction, unlike the pagination
                // fields elsewhere, which may stay null; a key absent from the response leaves its
                // variable null at this point.
                default:
                    l_2.b(id);
                    l_2.b(question);
                    l_2.b(answer);
                    l_2.b(languageId);
                    return new FaqItemsQuery.Translation(id, question, answer, languageId);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, FaqItemsQuery.Translation value) throws IOException {
        // Keys are written in the same order as RESPONSE_NAMES, so reading this output back sees
        // indices 0 to 3 in sequence.
        writer.O0("id");
        b_2<String> stringAdapter = d_2.a;
        stringAdapter.a(writer, customScalarAdapters, value.getId());
        writer.O0("question");
        stringAdapter.a(writer, customScalarAdapters, value.getQuestion());
        writer.O0("answer");
        stringAdapter.a(writer, customScalarAdapters, value.getAnswer());
        writer.O0("languageId");
        stringAdapter.a(writer, customScalarAdapters, value.getLanguageId());
    }

    private FaqEntryAdapter() {
    }
}
