/*
 * Converts between an ActiveExtendedTosQuery.TranslationLanguage and a response object holding one
 * "body" field. Reading goes through the fields until the switch reaches its default case, then
 * builds the result from what it has collected. Writing emits that same single field.
 */
package app.adapter;

import app.graphql.ActiveExtendedTosQuery;
import java.io.IOException;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class BodyAdapter4 implements b_2<ActiveExtendedTosQuery.TranslationLanguage> {
  public static final BodyAdapter4 INSTANCE = new BodyAdapter4();

  /**
   * The switch in b treats each case number as a position in this list, so the names and the case
   * labels must stay in the same order.
   */
  private static final List<String> RESPONSE_NAMES = o_2.d("body");

  private BodyAdapter4() {
  }

  @Override
  public ActiveExtendedTosQuery.TranslationLanguage b(f_2 reader, t_2 customScalarAdapters) throws IOException {
    l_2.e(reader, "reader");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    String body = null;
    while(true) {
      // Case 0 is "body", the only entry in RESPONSE_NAMES, and a repeated field overwrites the
      // earlier value. If the field is absent, body is still null when it reaches l_2.b.
      switch (reader.D0(RESPONSE_NAMES)) {
        case 0: {
          body = d_2.a.b(reader, customScalarAdapters);
          break;
        }
        default: {
          l_2.b(body);
          return new ActiveExtendedTosQuery.TranslationLanguage(body);
        }
      }
    }
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters, ActiveExtendedTosQuery.TranslationLanguage value) throws IOException {
    l_2.e(writer, "writer");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    l_2.e(value, "value");
    writer.O0("body");
    d_2.a.a(writer, customScalarAdapters, value.getBody());
  }
}
