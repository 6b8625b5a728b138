/*
 * Builds the selection for the current user's id and, under "driver", the driver's id and status.
 * statusSelections is built first because driverSelections nests it, and driverSelections in turn
 * sits under the single "currentUser" root entry.
 */
package app.graphql2;

import java.util.List;

import app.schema.DriverStatusEnum;
import app.schema.ExtendedDriverType;
import app.schema.ExtendedUserType;
import app.schema.IdType;

public final class DriverStatusQuery {
   public static final DriverStatusQuery INSTANCE = new DriverStatusQuery();

   private static final List<p1.q_2> statusSelections;
   private static final List<p1.q_2> driverSelections;
   private static final List<p1.q_2> rootSelections;

   private DriverStatusQuery() {
   }

   static {
      // Define list of statusSelections.
      IdType.Companion idType;
      // idType gets its value in the first entry and is reused for the user "id" in
      // driverSelections, which uses the bare type while the driver's id here is wrapped with
      // p1.m_2.b.
      statusSelections = ya.o_2.k(new p1.k_2[]{
         new p1.k_2.a_2("id", p1.m_2.b((idType = IdType.Companion).getType())).c(),
         new p1.k_2.a_2("status", p1.m_2.b(DriverStatusEnum.Companion.getType())).c()});

      // Define list of driverSelections.
      driverSelections = ya.o_2.k(new p1.k_2[]{
         new p1.k_2.a_2("id", idType.getType()).c(),
         new p1.k_2.a_2("driver", ExtendedDriverType.Companion.getType()).e(statusSelections).c()});

      // Define list of rootSelections.
      rootSelections = ya.o_2.d(new p1.k_2.a_2("currentUser", ExtendedUserType.Companion.getType())
         .e(driverSelections).c());
   }

   public final List<p1.q_2> getRootSelections() {
      return rootSelections;
   }
}
