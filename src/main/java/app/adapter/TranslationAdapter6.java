/*
 * Converts a TripDetailsQuery.Translation, which holds one text string, to and from fields: b
 * reads "text" through d_2.a, and a writes it back under the same name.
 */
package app.adapter;

import com.obromex.drivewise.TripDetailsQuery;
import java.io.IOException;
import java.util.List;

public final class TranslationAdapter6 implements p1.b_2<TripDetailsQuery.Translation> {
    public static final TranslationAdapter6 INSTANCE = new TranslationAdapter6();
    private static final List<String> RESPONSE_NAMES = ya.o_2.d("text");

    private TranslationAdapter6() {
    }

    @Override
    public TripDetailsQuery.Translation b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        String text = null;
        // Reading continues while the index is 0; a repeated "text" keeps the last value, and any
        // other index stops the loop.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            text = p1.d_2.a.b(reader, customScalarAdapters);
        }
        // text passes through kb.l_2.b before construction.
        kb.l_2.b(text);
        return new TripDetailsQuery.Translation(text);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, TripDetailsQuery.Translation value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("text");
        p1.d_2.a.a(writer, customScalarAdapters, value.getText());
    }
}
