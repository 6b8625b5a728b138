/*
 * Writes the contact-agent mutation's firstName, lastName, phone, email and postalCode as GraphQL
 * input through one shared instance, and never parses. toJson writes only name/value pairs with no
 * braces, so the caller must already have the enclosing object open.
 */
package app.adapter;

import app.graphql.ContactAgentMutation;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;

import java.io.IOException;

public final class AddressInputAdapter implements Adapter<ContactAgentMutation> {
  public static final AddressInputAdapter INSTANCE = new AddressInputAdapter();

  private AddressInputAdapter() {
  }

  @Override
  public ContactAgentMutation fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) {
    // Every call throws, so this adapter must never be used where a response is read.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      ContactAgentMutation value) throws IOException {
    writer.name("firstName");
    // One non-nullable string adapter serves all five values, and the order of these calls sets
    // the key order in the output.
    Adapter<String> stringAdapter = Adapters.StringAdapter;
    stringAdapter.toJson(writer, customScalarAdapters, value.getFirstName());
    writer.name("lastName");
    stringAdapter.toJson(writer, customScalarAdapters, value.getLastName());
    writer.name("phone");
    stringAdapter.toJson(writer, customScalarAdapters, value.getPhone());
    writer.name("email");
    stringAdapter.toJson(writer, customScalarAdapters, value.getEmail());
    writer.name("postalCode");
    stringAdapter.toJson(writer, customScalarAdapters, value.getPostalCode());
  }
}
