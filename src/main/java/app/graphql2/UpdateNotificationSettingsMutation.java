/*
 * Describes an "updateNotificationSettings" field that takes tripStart, tripStop and vehicleId
 * arguments, each built from a p1.s_2 of the same name, and reads back those same three settings.
 * settingsSelections is built first and passed into the single root entry.
 */
package app.graphql2;

import java.util.List;

import app.schema.BooleanType;
import app.schema.IdType;
import app.schema.NotificationSettingsType;

public final class UpdateNotificationSettingsMutation {
   public static final UpdateNotificationSettingsMutation INSTANCE = new UpdateNotificationSettingsMutation();

   private static final List<p1.q_2> settingsSelections;
   private static final List<p1.q_2> rootSelections;

   private UpdateNotificationSettingsMutation() {
   }

   static {
      // Define settingsSelections.
      BooleanType.Companion booleanType;
      // tripStart and tripStop are wrapped with p1.m_2.b while vehicleId uses the bare ID type.
      // booleanType is assigned in the tripStart entry, so tripStop must come after it.
      settingsSelections = ya.o_2.k(new p1.k_2[]{
         new p1.k_2.a_2("vehicleId", IdType.Companion.getType()).c(),
         new p1.k_2.a_2("tripStart", p1.m_2.b((booleanType = BooleanType.Companion).getType())).c(),
         new p1.k_2.a_2("tripStop", p1.m_2.b(booleanType.getType())).c()});

      // Define rootSelections.
      rootSelections = ya.o_2.d(new p1.k_2.a_2("updateNotificationSettings", NotificationSettingsType.Companion.getType())
         .b(ya.o_2.k(new p1.i_2[]{
            new p1.i_2.a_2("tripStart", new p1.s_2("tripStart")).a(),
            new p1.i_2.a_2("tripStop", new p1.s_2("tripStop")).a(),
            new p1.i_2.a_2("vehicleId", new p1.s_2("vehicleId")).a()}))
         .e(settingsSelections).c());
   }

   public final List<p1.q_2> getRootSelections() {
      return rootSelections;
   }
}
