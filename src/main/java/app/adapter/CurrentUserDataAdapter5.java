/*
 * Reads and writes the data of CurrentUserIdQuery, whose one field, currentUser, is an optional
 * object parsed by IdAdapter2.
 */
package app.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.CurrentUserIdQuery;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CurrentUserDataAdapter5 implements Adapter<CurrentUserIdQuery.Data> {
  public static final CurrentUserDataAdapter5 INSTANCE = new CurrentUserDataAdapter5();

  private static final List<String> CURRENT_USER_FIELDS = CollectionsKt.listOf("currentUser");

  private CurrentUserDataAdapter5() {
  }

  @Override
  public CurrentUserIdQuery.Data fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    CurrentUserIdQuery.CurrentUser currentUser = null;

    // The loop runs while the next matched name is currentUser, so a repeated key overwrites the
    // earlier value. If the key never appears, currentUser stays null and Data is still built.
    while (reader.selectName(CURRENT_USER_FIELDS) == 0) {
      currentUser = Adapters.nullable(Adapters.obj(IdAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
    }

    return new CurrentUserIdQuery.Data(currentUser);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      CurrentUserIdQuery.Data data) throws IOException {
    writer.name("currentUser");
    // Because the object adapter is wrapped in Adapters.nullable, a null from getCurrentUser() is
    // written as JSON null and no exception is raised.
    Adapters.nullable(Adapters.obj(IdAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, data.getCurrentUser());
  }
}
