/*
 * Pulls the current user's postal code out of a registration data response. It returns an empty
 * string when the Data, the current user or the code itself is missing, so callers never get null.
 */
package app.api.parsers;

import app.graphql.CurrentUserRegistrationDataQuery;

import jb.l_2;

import kb.m_2;

import p1.g_2;

final class StringFieldParser extends m_2<String> implements l_2<g_2<CurrentUserRegistrationDataQuery.Data>, String> {
  public static final StringFieldParser INSTANCE = new StringFieldParser();

  StringFieldParser() {
    super(1);
  }

  @Override
  public final String invoke(g_2<CurrentUserRegistrationDataQuery.Data> dataResponse) {
    kb.l_2.e(dataResponse, "dataResponse");
    CurrentUserRegistrationDataQuery.Data data = dataResponse.c;
    if (data != null) {
      CurrentUserRegistrationDataQuery.CurrentUser currentUser = data.getCurrentUser();
      if (currentUser != null) {
        String value = currentUser.getPostalCode();
        return value != null ? value : "";
      }
    }

    return "";
  }
}
