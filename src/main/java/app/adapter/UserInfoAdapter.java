/*
 * Converts the account query's current user between JSON and AccountQuery.CurrentUser. It has
 * optional id, email, name and phone strings and an optional driver object. The driver object goes
 * to FleetAdapter through the nullable and object wrappers. CurrentUserDataAdapter2 calls this
 * adapter for its currentUser field.
 */
package app.adapter;

import app.graphql.AccountQuery;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;
import ya.CollectionsKt;

import java.io.IOException;
import java.util.List;

public final class UserInfoAdapter implements Adapter<AccountQuery.CurrentUser> {
  public static final UserInfoAdapter INSTANCE = new UserInfoAdapter();

  /**
   * Positions 0 to 4 here are the switch cases below, so changing the order requires renumbering
   * them.
   */
  private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("id", "email", "name", "phone", "driver");

  private UserInfoAdapter() {
  }

  @Override
  public AccountQuery.CurrentUser fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String id = null;
    String email = null;
    String name = null;
    String phone = null;
    AccountQuery.Driver driver = null;
    while (true) {
      // Every field is optional: missing keys leave nulls, and a repeated key keeps its last
      // value.
      switch (reader.selectName(RESPONSE_FIELDS)) {
        case 0:
          id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 1:
          email = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 2:
          name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 3:
          phone = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 4:
          // driver is passed to FleetAdapter through the nullable wrapper, and it stays null when
          // its key is absent.
          driver = Adapters.nullable(Adapters.obj(FleetAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        break;
        // No field is checked for null, so even an empty object yields a CurrentUser.
        default: return new AccountQuery.CurrentUser(id, email, name, phone, driver);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      AccountQuery.CurrentUser value) throws IOException {
    // Keys are written in the same order as RESPONSE_FIELDS, without enclosing braces.
    writer.name("id");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
    writer.name("email");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getEmail());
    writer.name("name");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getName());
    writer.name("phone");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getPhone());
    writer.name("driver");
    Adapters.nullable(Adapters.obj(FleetAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getDriver());
  }
}
