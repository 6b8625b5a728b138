/*
 * Handles the top level of ContentPageQuery.Data, whose one field contentPage goes through
 * ContentPageAdapter. It is wrapped only by d_2.c with false, with no d_2.b layer.
 */
package app.adapter;

import app.graphql.ContentPageQuery;
import kotlin.jvm.internal.Intrinsics;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ContentPageQueryAdapter implements b_2<ContentPageQuery.Data> {
    public static final ContentPageQueryAdapter INSTANCE = new ContentPageQueryAdapter();

    private static final List<String> RESPONSE_NAMES;

    @Override
    public ContentPageQuery.Data b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        ContentPageQuery.ContentPage contentPage = null;
        while (reader.D0(RESPONSE_NAMES) == 0) {
            // The cast applies to the result of the d_2.c wrapper's b; ContentPageAdapter.b itself
            // already returns a ContentPage.
            contentPage = (ContentPageQuery.ContentPage) d_2.c(ContentPageAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // contentPage is mandatory. A response without it throws NullPointerException here instead
        // of producing Data with a null page.
        Intrinsics.checkNotNull(contentPage);
        return new ContentPageQuery.Data(contentPage);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, ContentPageQuery.Data value) throws IOException {
        writer.O0("contentPage");
        d_2.c(ContentPageAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.getContentPage());
    }

    private ContentPageQueryAdapter() {}

    static {
        List<String> listOf = Collections.singletonList("contentPage");
        RESPONSE_NAMES = listOf;
    }
}
