/*
 * Writes DeclineTripReasonsQuery's languageId under the key given to writer.O0, through d_2.a; the
 * read method b throws IllegalStateException on every call because this adapter only serializes.
 */
package app.adapter;

import app.graphql.DeclineTripReasonsQuery;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;

import java.io.IOException;

/**
 * Writes the variables of DeclineTripReasonsQuery: languageId. Input only.
 */
public final class LanguageInputAdapter2 implements p1.b_2<DeclineTripReasonsQuery> {
  public static final LanguageInputAdapter2 INSTANCE = new LanguageInputAdapter2();

  private LanguageInputAdapter2() {
  }

  @Override
  public DeclineTripReasonsQuery b(f_2 reader, t_2 customScalarAdapters) {
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters, DeclineTripReasonsQuery value) throws IOException {
    writer.O0("languageId");
    d_2.a.a(writer, customScalarAdapters, value.getLanguageId());
  }
}
