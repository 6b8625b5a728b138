/*
 * Parses and writes the top-level data of the account query. Its only field, currentUser, is an
 * optional object that is passed to UserInfoAdapter inside the nullable and object wrappers.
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

public final class CurrentUserDataAdapter2 implements Adapter<AccountQuery.Data> {
  public static final CurrentUserDataAdapter2 INSTANCE = new CurrentUserDataAdapter2();

  private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("currentUser");

  private CurrentUserDataAdapter2() {
  }

  @Override
  public AccountQuery.Data fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    AccountQuery.CurrentUser currentUser = null;
    // Keeps reading while the next name is currentUser (index 0), and any other result ends the
    // loop. So an absent field leaves currentUser null, and a repeated one keeps the last value.
    while (reader.selectName(RESPONSE_FIELDS) == 0) {
      currentUser = Adapters.nullable(Adapters.obj(UserInfoAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
    }
    return new AccountQuery.Data(currentUser);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      AccountQuery.Data value) throws IOException {
    writer.name("currentUser");
    Adapters.nullable(Adapters.obj(UserInfoAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getCurrentUser());
  }
}
