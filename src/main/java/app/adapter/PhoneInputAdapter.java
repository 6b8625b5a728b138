/*
 * Writes the phone value of a SendLoginSMSMutation under the name "phone". There is no read path.
 */
package app.adapter;

import app.graphql.SendLoginSMSMutation;
import java.io.IOException;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;

public final class PhoneInputAdapter implements b_2<SendLoginSMSMutation> {
  public static final PhoneInputAdapter INSTANCE = new PhoneInputAdapter();

  private PhoneInputAdapter() {
  }

  @Override
  public SendLoginSMSMutation b(f_2 reader, t_2 customScalarAdapters) {
    l_2.e(reader, "reader");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    // b always throws after its argument checks, so this type can be serialised but never built
    // from a response.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters,
      SendLoginSMSMutation value) throws IOException {
    l_2.e(writer, "writer");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    l_2.e(value, "value");
    // The whole mutation value becomes one name and value pair, with the phone written through
    // d_2.a.
    writer.O0("phone");
    d_2.a.a(writer, customScalarAdapters, value.getPhone());
  }
}
