/*
 * Reads and writes TripDetailsQuery.TranslationLanguage, which holds a single String field named
 * text.
 */
package app.adapter;

import com.obromex.drivewise.TripDetailsQuery;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class TranslationLanguageAdapter2 implements b_2<TripDetailsQuery.TranslationLanguage> {
  public static final TranslationLanguageAdapter2 INSTANCE = new TranslationLanguageAdapter2();

  private static final List<String> RESPONSE_FIELDS = o_2.d(
      "text"
  );

  private TranslationLanguageAdapter2() {
  }

  @Override
  public TripDetailsQuery.TranslationLanguage b(f_2 reader, t_2 customScalarAdapters)
      throws IOException {
    String text = null;
    // With one name in RESPONSE_FIELDS only index 0 is consumed; the loop keeps the last text if
    // it repeats and ends on any other value.
    while (reader.D0(RESPONSE_FIELDS) == 0) {
      text = d_2.a.b(reader, customScalarAdapters);
    }
    // text is required, so a response without it fails here with NullPointerException.
    Objects.requireNonNull(text);
    return new TripDetailsQuery.TranslationLanguage(text);
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters,
      TripDetailsQuery.TranslationLanguage value) throws IOException {
    writer.O0("text");
    d_2.a.a(writer, customScalarAdapters, value.getText());
  }
}
