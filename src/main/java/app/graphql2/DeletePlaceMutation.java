/*
 * Holds the selection for a "deletePlace" field that takes an "id" argument, built from
 * p1.s_2("id"), and reads back only the place's id.
 */
package app.graphql2;

import java.util.List;

import app.schema.IdType;
import app.schema.PlaceType;

public final class DeletePlaceMutation {
   public static final DeletePlaceMutation INSTANCE = new DeletePlaceMutation();
   private static final List<p1.q_2> idSelections;
   private static final List<p1.q_2> rootSelections;

   private DeletePlaceMutation() {
   }

   static {
      // Define idSelections.
      idSelections = ya.o_2.d(new p1.k_2.a_2("id", p1.m_2.b(IdType.Companion.getType())).c());

      // Define rootSelections.
      rootSelections = ya.o_2.d(new p1.k_2.a_2("deletePlace", PlaceType.Companion.getType())
         .b(ya.o_2.d(new p1.i_2.a_2("id", new p1.s_2("id")).a())).e(idSelections).c());
   }

   /**
    * Returns the same static list on every call; nothing is built here.
    */
   public final List<p1.q_2> getRootSelections() {
      return rootSelections;
   }
}
