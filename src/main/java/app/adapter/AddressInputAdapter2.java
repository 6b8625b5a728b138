/*
 * Writes the two StartTrialMutation variables in a fixed order: postalCode through d_2.a, then
 * language through d_2.i, each under the key passed to writer.O0; there is no read side.
 */
package app.adapter;

import app.graphql.StartTrialMutation;
import p1.d_2;
import p1.t_2;
import t1.g_2;

import java.io.IOException;

/**
 * Writes the variables of StartTrialMutation: postalCode, then the nullable language.
 */
public final class AddressInputAdapter2 {
  public static final AddressInputAdapter2 instance = new AddressInputAdapter2();

  private AddressInputAdapter2() {
  }

  public void serializeVariables(g_2 writer, t_2 customScalarAdapters, StartTrialMutation value) throws IOException {
    writer.O0("postalCode");
    d_2.a.a(writer, customScalarAdapters, value.getPostalCode());
    writer.O0("language");
    d_2.i.a(writer, customScalarAdapters, value.getLanguage());
  }
}
