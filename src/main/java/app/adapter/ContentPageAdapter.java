/*
 * Converts between a reader and ContentPageQuery.ContentPage with six fields. insertedAt goes
 * through the object obtained from customScalarAdapters.h(DatetimeScalar.Companion.getType()).
 * translation and translationLanguage go through CommentBodyAdapter and BodyAdapter2. b fills
 * locals in whatever order the indices arrive and builds the page once an index outside 0–5 comes
 * back, while a writes the six fields in RESPONSE_NAMES order.
 */
package app.adapter;

import app.graphql.ContentPageQuery;
import app.schema.DatetimeScalar;
import kotlin.jvm.internal.Intrinsics;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public final class ContentPageAdapter implements b_2<ContentPageQuery.ContentPage> {
    public static final ContentPageAdapter INSTANCE = new ContentPageAdapter();

    private static final List<String> RESPONSE_NAMES;

    @Override
    public ContentPageQuery.ContentPage b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        String id = null;
        Date date = null;
        String name = null;
        String title = null;
        // Holds the value read for the translation name at index 4; the local is named differently
        // from the response field.
        ContentPageQuery.Translation translationSections = null;
        ContentPageQuery.TranslationLanguage translationLanguage = null;
        while (true) {
            switch (reader.D0(RESPONSE_NAMES)) {
                case 0:
                    id = d_2.a.b(reader, customScalarAdapters);
                    break;
                case 1:
                    // The result is cast to Date, so anything else returned for the datetime type
                    // throws ClassCastException here.
                    date = (Date) customScalarAdapters.h(DatetimeScalar.Companion.getType()).b(reader, customScalarAdapters);
                    break;
                case 2:
                    name = d_2.a.b(reader, customScalarAdapters);
                    break;
                case 3:
                    title = d_2.i.b(reader, customScalarAdapters);
                    break;
                case 4:
                    translationSections = d_2.b(d_2.c(CommentBodyAdapter.INSTANCE, false)).b(reader, customScalarAdapters);
                    break;
                // default sits before case 5, but switch matches by value, so index 5 still
                // reaches its own case. Only indices outside 0–5 return here.
                default:
                    // id, date and name must all have been read, otherwise checkNotNull throws
                    // NullPointerException. title and the two translation objects may stay null.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(date);
                    Intrinsics.checkNotNull(name);
                    return new ContentPageQuery.ContentPage(id, date, name, title, translationSections, translationLanguage);
                case 5:
                    translationLanguage = d_2.b(d_2.c(BodyAdapter2.INSTANCE, false)).b(reader, customScalarAdapters);
                    break;
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, ContentPageQuery.ContentPage value) throws IOException {
        writer.O0("id");
        d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.O0("insertedAt");
        customScalarAdapters.h(DatetimeScalar.Companion.getType()).a(writer, customScalarAdapters, value.getInsertedAt());
        writer.O0("name");
        d_2.a.a(writer, customScalarAdapters, value.getName());
        writer.O0("title");
        d_2.i.a(writer, customScalarAdapters, value.getTitle());
        writer.O0("translation");
        d_2.b(d_2.c(CommentBodyAdapter.INSTANCE, false)).a(writer, customScalarAdapters, value.getTranslation());
        writer.O0("translationLanguage");
        d_2.b(d_2.c(BodyAdapter2.INSTANCE, false)).a(writer, customScalarAdapters, value.getTranslationLanguage());
    }

    private ContentPageAdapter() {}

    static {
        // Positions here must match the case numbers in b. For example, insertedAt is position 1
        // and is read into date, and translationLanguage is position 5.
        List<String> listOf = Arrays.asList("id", "insertedAt", "name", "title", "translation", "translationLanguage");
        RESPONSE_NAMES = listOf;
    }
}
