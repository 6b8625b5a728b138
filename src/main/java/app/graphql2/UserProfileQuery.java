/*
 * Selects the current user's id, name, phone and email under the single "currentUser" root entry,
 * built once when the class initializes.
 */
package app.graphql2;

import java.util.List;

import app.schema.ExtendedUserType;
import app.schema.IdType;
import app.schema.StringType;

public final class UserProfileQuery {
   public static final UserProfileQuery INSTANCE = new UserProfileQuery();
   private static final List<p1.q_2> userSelections;
   private static final List<p1.q_2> rootSelections;

   private UserProfileQuery() {
   }

   static {
      // Define list of userSelections.
      StringType.Companion stringType;
      // None of these four entries is wrapped with p1.m_2. stringType is assigned in the name
      // entry and reused for phone and email, which must therefore stay after it.
      userSelections = ya.o_2.k(new p1.k_2[]{
         new p1.k_2.a_2("id", IdType.Companion.getType()).c(),
         new p1.k_2.a_2("name", (stringType = StringType.Companion).getType()).c(),
         new p1.k_2.a_2("phone", stringType.getType()).c(),
         new p1.k_2.a_2("email", stringType.getType()).c()});

      // Define list of rootSelections.
      rootSelections = ya.o_2.d(new p1.k_2.a_2("currentUser", ExtendedUserType.Companion.getType())
         .e(userSelections).c());
   }

   public final List<p1.q_2> getRootSelections() {
      return rootSelections;
   }
}
