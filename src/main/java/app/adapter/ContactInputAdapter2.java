/*
 * Serializes the sign-up mutation's name, email and phone as GraphQL input through one shared
 * instance, and refuses to read. It writes only name/value pairs, so the caller must open the
 * enclosing object.
 */
package app.adapter;

import app.graphql.SignUpMutation;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;

import java.io.IOException;

public final class ContactInputAdapter2 implements Adapter<SignUpMutation> {
  public static final ContactInputAdapter2 INSTANCE = new ContactInputAdapter2();

  private ContactInputAdapter2() {
  }

  @Override
  public SignUpMutation fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) {
    // Always throws: this type is write-only and must not be used to parse a response.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      SignUpMutation value) throws IOException {
    writer.name("name");
    Adapter<String> stringAdapter = Adapters.StringAdapter;
    stringAdapter.toJson(writer, customScalarAdapters, value.getName());
    writer.name("email");
    stringAdapter.toJson(writer, customScalarAdapters, value.getEmail());
    writer.name("phone");
    stringAdapter.toJson(writer, customScalarAdapters, value.getPhone());
  }
}
