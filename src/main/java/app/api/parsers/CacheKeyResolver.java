/*
 * Derives a b_2 key for a response object from its type name and fields. The Extended names fold
 * onto their base names in the same way as CacheIdFieldResolver. An "id" entry then takes
 * precedence, and only four type names without one fall back to other fields. Every other case
 * yields null.
 */
package app.api.parsers;

import java.util.Map;

import kb.l_2;

import w1.b_2;
import w1.c_2;
import w1.d_2;

public final class CacheKeyResolver implements c_2 {
  CacheKeyResolver() {}

  @Override
  public b_2 a(Map<String, ? extends Object> obj, d_2 context) {
    l_2.e(obj, "obj");
    l_2.e(context, "context");
    String rawTypeName = context.a().g().a().c();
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

    String id = null;
    Object idValue = obj.get("id");
    String cacheKey;
    // Any non-null id is turned into text, so a numeric id 42 becomes the key "42".
    if (idValue != null) {
      id = idValue.toString();
    }

    if (id != null) {
      return new b_2(typeName, id);
    } else {
      // types without an id field build their key from other fields
      Object keyValue;
      switch (typeName) {
        case "Address":
        case "Location":
          Object latitude = obj.get("latitude");
          Object longitude = obj.get("longitude");
          // Both coordinates must be present; latitude 52.1 and longitude 4.3 give the key
          // "52.1_4.3".
          if (latitude != null && longitude != null) {
            cacheKey = latitude + "_" + longitude;
            return new b_2(typeName, cacheKey);
          }

          return null;
        case "NotificationSettings":
          keyValue = obj.get("vehicleId");
          // A null vehicleId casts to null and ends in the null return below.
          cacheKey = (String) keyValue;
          if (cacheKey != null) {
            return new b_2(typeName, cacheKey);
          }

          return null;
        case "Tracking":
          Map displayUserMap = (Map) obj.get("displayUser");
          Object userId = displayUserMap != null ? displayUserMap.get("id") : null;
          Map vehicleMap = (Map) obj.get("vehicle");
          Object vehicleId = vehicleMap != null ? vehicleMap.get("id") : null;
          // Both nested ids are needed: user id 7 and vehicle id 9 make the key "7_9", while a
          // missing map or id yields null.
          if (userId == null || vehicleId == null) {
            keyValue = null;
          } else {
            keyValue = userId + "_" + vehicleId;
          }

          cacheKey = (String) keyValue;
          if (cacheKey != null) {
            return new b_2(typeName, cacheKey);
          }

          return null;
        case "TrackingUser":
          Map displayUser = (Map) obj.get("displayUser");
          if (displayUser != null) {
            // The key is the display user's own id, so all objects with the same display user
            // share one key.
            keyValue = displayUser.get("id");
          } else {
            keyValue = null;
          }

          cacheKey = (String) keyValue;
          if (cacheKey != null) {
            return new b_2(typeName, cacheKey);
          }

          return null;
      }

      // Any other type name without an id gets no key.
      return null;
    }
  }
}
