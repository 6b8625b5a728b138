/*
 * Reads the driver's status from a driver status response. It falls back to
 * DriverStatusEnum.UNKNOWN__ when the Data, current user, driver or status is null, so the result
 * is never null.
 */
package app.api.parsers;

import app.graphql.DriverStatusQuery;

import jb.l_2;

import kb.m_2;

import app.schema.DriverStatusEnum;

import p1.g_2;

final class TrialStatusParser extends m_2<DriverStatusEnum> implements l_2<g_2<DriverStatusQuery.Data>, DriverStatusEnum> {
  public static final TrialStatusParser INSTANCE = new TrialStatusParser();

  TrialStatusParser() {
    super(1);
  }

  @Override
  public final DriverStatusEnum invoke(g_2<DriverStatusQuery.Data> dataResponse) {
    kb.l_2.e(dataResponse, "dataResponse");

    DriverStatusQuery.Data data = dataResponse.c;
    if (data == null) {
      return DriverStatusEnum.UNKNOWN__;
    }

    DriverStatusQuery.CurrentUser currentUser = data.getCurrentUser();
    if (currentUser == null) {
      return DriverStatusEnum.UNKNOWN__;
    }

    DriverStatusQuery.Driver2 driver = currentUser.getDriver();
    if (driver == null) {
      return DriverStatusEnum.UNKNOWN__;
    }

    DriverStatusEnum status = driver.getStatus();
    // A null status takes the same fallback as a missing driver, so UNKNOWN__ does not reveal
    // which level was empty.
    return status != null ? status : DriverStatusEnum.UNKNOWN__;
  }
}
