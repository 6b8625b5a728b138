/*
 * Writes the languageId of an ActiveExtendedTosQuery under the name "languageId". Reading is
 * refused.
 */
package app.adapter;

import app.graphql.ActiveExtendedTosQuery;
import java.io.IOException;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;

public final class LanguageInputAdapter3 implements b_2<ActiveExtendedTosQuery> {
  public static final LanguageInputAdapter3 INSTANCE = new LanguageInputAdapter3();

  private LanguageInputAdapter3() {
  }

  @Override
  public ActiveExtendedTosQuery b(f_2 reader, t_2 customScalarAdapters) {
    l_2.e(reader, "reader");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    // Every call to b ends here once its arguments are checked, so this adapter can only be used
    // for writing.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters,
      ActiveExtendedTosQuery value) throws IOException {
    l_2.e(writer, "writer");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    l_2.e(value, "value");
    // This is the only field written, so any further variable would need its own name and value
    // pair after this one.
    writer.O0("languageId");
    d_2.a.a(writer, customScalarAdapters, value.getLanguageId());
  }
}
