/*
 * Selects only the current user's postalCode, as a one-entry list nested under the single
 * "currentUser" root entry, built once when the class initializes.
 */
package app.graphql2;

import java.util.List;

import app.schema.ExtendedUserType;
import app.schema.StringType;

public final class PostalCodeQuery {
   public static final PostalCodeQuery INSTANCE = new PostalCodeQuery();
   private static final List<p1.q_2> postalCodeSelections;
   private static final List<p1.q_2> rootSelections;

   private PostalCodeQuery() {
   }

   static {
      // Define the list of postalCodeSelections.
      postalCodeSelections = ya.o_2.d(new p1.k_2.a_2("postalCode", StringType.Companion.getType()).c());

      // Define the list of rootSelections.
      rootSelections = ya.o_2.d(new p1.k_2.a_2("currentUser", ExtendedUserType.Companion.getType())
         .e(postalCodeSelections).c());
   }

   /**
    * Returns the same list object on every call; postalCode uses the bare string type with no
    * p1.m_2 wrapper.
    */
   public final List<p1.q_2> getRootSelections() {
      return rootSelections;
   }
}
