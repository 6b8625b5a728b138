/*
 * Reads and writes VehicleDetailsQuery.TranslationLanguage, which holds a single text string. b
 * keeps the last text read while D0 returns 0 and builds the TranslationLanguage from it. a writes
 * the text name and value with the same p1.d_2.a adapter.
 */
package app.adapter;

import com.obromex.drivewise.VehicleDetailsQuery;

import java.io.IOException;
import java.util.List;

public final class TranslationLanguageAdapter implements p1.b_2<VehicleDetailsQuery.TranslationLanguage> {
    public static final TranslationLanguageAdapter INSTANCE = new TranslationLanguageAdapter();
    public static final TranslationLanguageAdapter instance = INSTANCE;
    private static final List<String> RESPONSE_NAMES = ya.o_2.d("text");

    private TranslationLanguageAdapter() {
    }

    @Override
    public VehicleDetailsQuery.TranslationLanguage b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        kb.l_2.e(reader, "reader");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        String str = null;
        while (reader.D0(RESPONSE_NAMES) == 0) {
            str = p1.d_2.a.b(reader, customScalarAdapters);
        }
        // If the loop body never ran, str is still null at this point.
        kb.l_2.b(str);
        return new VehicleDetailsQuery.TranslationLanguage(str);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, VehicleDetailsQuery.TranslationLanguage value) throws IOException {
        kb.l_2.e(writer, "writer");
        kb.l_2.e(customScalarAdapters, "customScalarAdapters");
        kb.l_2.e(value, "value");
        writer.O0("text");
        p1.d_2.a.a(writer, customScalarAdapters, value.getText());
    }
}
