/*
 * Maps an FAQ question translation with id, question and languageId strings to and from JSON.
 * fromJson gathers the three strings in any order and then insists all are present before building
 * QuestionTranslation; toJson writes them in list order with one shared string adapter.
 */
package app.adapter;

import app.graphql.FaqSectionsQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class QuestionAdapter implements Adapter<FaqSectionsQuery.QuestionTranslation> {
    public static final QuestionAdapter INSTANCE = new QuestionAdapter();
    /**
     * Index 0 is id, 1 is question, 2 is languageId, which decides the branch taken for each name.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "question", "languageId"});

    private QuestionAdapter() {
    }

    @Override // p1.Adapter
    public FaqSectionsQuery.QuestionTranslation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        String str3 = null;
        while (true) {
            // A repeated name replaces the earlier string; any index outside 0 to 2 stops the
            // loop.
            int i = reader.selectName(RESPONSE_NAMES);
            if (i == 0) {
                str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (i == 1) {
                str2 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (i != 2) {
                // Each of the three strings is required: an object with id and question but no
                // languageId throws here instead of returning.
                Intrinsics.checkNotNull(str);
                Intrinsics.checkNotNull(str2);
                Intrinsics.checkNotNull(str3);
                return new FaqSectionsQuery.QuestionTranslation(str, str2, str3);
            } else {
                str3 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // p1.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FaqSectionsQuery.QuestionTranslation value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        // The same StringAdapter instance is reused for all three fields.
        p1.Adapter<String> adapter = Adapters.StringAdapter;
        adapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("question");
        adapter.toJson(writer, customScalarAdapters, value.getQuestion());
        writer.name("languageId");
        adapter.toJson(writer, customScalarAdapters, value.getLanguageId());
    }
}
