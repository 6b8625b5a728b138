/*
 * Turns a field into a b_2 pair of type name and id. The id is the value that field.j gives for
 * "id" under the passed variables, and the three Extended names fold onto their base names so both
 * spellings give the same pair.
 */
package app.api.parsers;

import kb.l_2;

import p1.k_2;
import p1.z_2;

import w1.b_2;
import w1.e_2;

public final class CacheIdFieldResolver extends e_2 {
  CacheIdFieldResolver() {}

  @Override
  public b_2 b(k_2 field, z_2.b_2 variables) {
    l_2.e(field, "field");
    l_2.e(variables, "variables");
    String rawTypeName = field.g().a().c();
    String typeName = rawTypeName;

    // extended types share the cache keys of their base types
    switch (rawTypeName.hashCode()) {
      case -1501514589:
        if (rawTypeName.equals("ExtendedBoundary")) {
          typeName = "Boundary";
        }
        break;
      case 219112734:
        if (rawTypeName.equals("ExtendedTrip")) {
          typeName = "Trip";
        }
        break;
      case 638963603:
        if (rawTypeName.equals("ExtendedVehicle")) {
          typeName = "Vehicle";
        }
    }

    Object id = field.j("id", variables);
    // Only a String id produces a key; a missing or non-String value returns null, so the field
    // gets no key here.
    if (id instanceof String) {
      return new b_2(typeName, (String) id);
    }
    return null;
  }
}
