/*
 * Holds the selection for the "unsetSessionAsTracker" field, which gets no arguments here, and
 * reads back the session's appVersion and deviceId.
 */
package app.graphql2;

import java.util.List;

import app.schema.SessionType;
import app.schema.StringType;

public final class UnsetSessionMutation {
   public static final UnsetSessionMutation INSTANCE = new UnsetSessionMutation();
   private static final List<p1.q_2> sessionSelections;
   private static final List<p1.q_2> rootSelections;

   private UnsetSessionMutation() {
   }

   static {
      // Define list of sessionSelections.
      StringType.Companion stringType;
      // stringType is assigned in the first entry and reused for deviceId, so the two entries
      // cannot swap places without a compile error.
      sessionSelections = ya.o_2.k(new p1.k_2[]{
         new p1.k_2.a_2("appVersion", (stringType = StringType.Companion).getType()).c(),
         new p1.k_2.a_2("deviceId", stringType.getType()).c()});

      // Define list of rootSelections.
      rootSelections = ya.o_2.d(new p1.k_2.a_2("unsetSessionAsTracker", SessionType.Companion.getType())
         .e(sessionSelections).c());
   }

   public final List<p1.q_2> getRootSelections() {
      return rootSelections;
   }
}
