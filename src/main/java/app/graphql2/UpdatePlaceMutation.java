/*
 * Describes an "updatePlace" field with six arguments (address, id, latitude, longitude, name,
 * radius) and reads back the place's id, address, name, coordinates and radius. placeSelections is
 * built first and passed into the single root entry.
 */
package app.graphql2;

import java.util.List;

import app.schema.FloatType;
import app.schema.IdType;
import app.schema.PlaceType;
import app.schema.StringType;

public final class UpdatePlaceMutation {
   public static final UpdatePlaceMutation INSTANCE = new UpdatePlaceMutation();

   private static final List<p1.q_2> placeSelections;
   private static final List<p1.q_2> rootSelections;

   private UpdatePlaceMutation() {
   }

   static {
      // Define placeSelections.
      StringType.Companion stringType;
      FloatType.Companion floatType;
      // All six selected fields are wrapped with p1.m_2.b. stringType and floatType get their
      // values in the address and latitude entries, and the entries that reuse them cannot move
      // above those entries without a compile error.
      placeSelections = ya.o_2.k(new p1.k_2[]{
         new p1.k_2.a_2("id", p1.m_2.b(IdType.Companion.getType())).c(),
         new p1.k_2.a_2("address", p1.m_2.b((stringType = StringType.Companion).getType())).c(),
         new p1.k_2.a_2("name", p1.m_2.b(stringType.getType())).c(),
         new p1.k_2.a_2("latitude", p1.m_2.b((floatType = FloatType.Companion).getType())).c(),
         new p1.k_2.a_2("longitude", p1.m_2.b(floatType.getType())).c(),
         new p1.k_2.a_2("radius", p1.m_2.b(floatType.getType())).c()});

      // Define rootSelections; latitude and longitude take the "lat" and "lon" variables.
      rootSelections = ya.o_2.d(new p1.k_2.a_2("updatePlace", PlaceType.Companion.getType())
         .b(ya.o_2.k(new p1.i_2[]{
            new p1.i_2.a_2("address", new p1.s_2("address")).a(),
            new p1.i_2.a_2("id", new p1.s_2("id")).a(),
            new p1.i_2.a_2("latitude", new p1.s_2("lat")).a(),
            new p1.i_2.a_2("longitude", new p1.s_2("lon")).a(),
            new p1.i_2.a_2("name", new p1.s_2("name")).a(),
            new p1.i_2.a_2("radius", new p1.s_2("radius")).a()}))
         .e(placeSelections).c());
   }

   /**
    * Returns the same static list on every call.
    */
   public final List<p1.q_2> getRootSelections() {
      return rootSelections;
   }
}
