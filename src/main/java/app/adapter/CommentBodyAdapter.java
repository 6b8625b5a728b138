/*
 * One shared instance converts ContentPageQuery.Translation to and from JSON, filling body in a
 * read loop and writing it back under the same "body" key.
 */
package app.adapter;

import app.graphql.ContentPageQuery;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes ContentPageQuery.Translation, whose only field is body.
 */
public final class CommentBodyAdapter implements b_2<ContentPageQuery.Translation> {
  public static final CommentBodyAdapter INSTANCE = new CommentBodyAdapter();

  private static final List<String> RESPONSE_NAMES = o_2.d("body");

  private CommentBodyAdapter() {
  }

  @Override
  public ContentPageQuery.Translation b(f_2 reader,
      t_2 customScalarAdapters) throws IOException {
    // Null until case 0 sets it; a later case 0 overwrites the earlier value.
    String body = null;

    while (true) {
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0:
          body = d_2.a.b(reader, customScalarAdapters);
          continue;
        // Any result other than 0 ends the loop and builds the Translation from whatever body
        // holds by then.
        default:
          l_2.b(body);
          return new ContentPageQuery.Translation(body);

      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters,
      ContentPageQuery.Translation value) throws IOException {
    writer.O0("body");
    d_2.a.a(writer, customScalarAdapters, value.getBody());
  }
}
