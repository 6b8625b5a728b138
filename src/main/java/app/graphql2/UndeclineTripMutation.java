/*
 * Describes an "undeclineTrip" field that takes a "tripId" argument, built from p1.s_2("tripId"),
 * and reads back only the trip's status. statusSelections is assigned before rootSelections
 * because the root entry is built with it.
 */
package app.graphql2;

import java.util.List;

import app.schema.ExtendedTripType;
import app.schema.TripStatusEnum;

public final class UndeclineTripMutation {
   public static final UndeclineTripMutation INSTANCE = new UndeclineTripMutation();
   private static final List<p1.q_2> statusSelections;
   private static final List<p1.q_2> rootSelections;

   private UndeclineTripMutation() {
   }

   static {
      // Define statusSelections.
      statusSelections = ya.o_2.d(new p1.k_2.a_2("status", TripStatusEnum.Companion.getType()).c());

      // Define rootSelections.
      rootSelections = ya.o_2.d(new p1.k_2.a_2("undeclineTrip", ExtendedTripType.Companion.getType())
         .b(ya.o_2.d(new p1.i_2.a_2("tripId", new p1.s_2("tripId")).a())).e(statusSelections).c());
   }

   public final List<p1.q_2> getRootSelections() {
      return rootSelections;
   }
}
