/*
 * Converts FinalTrialDataQuery.Data in both directions, handing the currentUser object to
 * AccountCurrentUserAdapter through the same d_2.b(d_2.d(...)) wrapper on read and on write.
 */
package app.adapter;

import app.graphql.FinalTrialDataQuery;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes FinalTrialDataQuery.Data, whose only field is the nullable currentUser.
 */
public final class CurrentUserDataAdapter3 implements b_2<FinalTrialDataQuery.Data> {
  public static final CurrentUserDataAdapter3 instance = new CurrentUserDataAdapter3();

  private static final List<String> RESPONSE_NAMES = o_2.d("currentUser");

  private CurrentUserDataAdapter3() {
  }

  @Override
  public FinalTrialDataQuery.Data b(f_2 reader, t_2 customScalarAdapters) throws IOException {
    FinalTrialDataQuery.CurrentUser currentUser = null;
    // Repeats while D0 returns 0, the currentUser position; any other result ends it, and
    // currentUser stays null if the key never came.
    while (reader.D0(RESPONSE_NAMES) == 0) {
      currentUser = d_2.b(d_2.d(AccountCurrentUserAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
    }
    return new FinalTrialDataQuery.Data(currentUser);
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters, FinalTrialDataQuery.Data value) throws IOException {
    writer.O0("currentUser");
    d_2.b(d_2.d(AccountCurrentUserAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getCurrentUser());
  }
}
