/*
 * Value class holding four trip filter inputs, each wrapped in p1.l0_2: three Boolean fields and a
 * list of TripStatusEnum. The masked constructor replaces chosen fields with p1.l0_2.a_2.b before
 * the main constructor runs. equals, hashCode and toString cover all four fields.
 */
package app.schema;

import java.util.List;

public final class TripFilter {
   private final p1.l0_2<Boolean> declinedTrips;
   private final p1.l0_2<Boolean> driverDeclined;
   private final p1.l0_2<Boolean> minimumMileageQualified;
   private final p1.l0_2<List<TripStatusEnum>> status;

   /**
    * Combines the field hashes with multiplier 31 in declaration order. For hashes a, b, c, d the
    * result is ((a*31 + b)*31 + c)*31 + d, and any int overflow wraps.
    */
   public int hashCode() {
      return (((this.declinedTrips.hashCode() * 31 + this.driverDeclined.hashCode()) * 31 + this.minimumMileageQualified.hashCode()) * 31) + this.status.hashCode();
   }

   /**
    * Compares fields with kb.l_2.a in the same order hashCode uses, and returns false at the first
    * field that differs.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TripFilter)) {
         return false;
      } else {
         TripFilter that = (TripFilter)other;
         if (!kb.l_2.a(this.declinedTrips, that.declinedTrips)) {
            return false;
         } else if (!kb.l_2.a(this.driverDeclined, that.driverDeclined)) {
            return false;
         } else if (!kb.l_2.a(this.minimumMileageQualified, that.minimumMileageQualified)) {
            return false;
         } else if (!kb.l_2.a(this.status, that.status)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public TripFilter(p1.l0_2<Boolean> declinedTrips, p1.l0_2<Boolean> driverDeclined,
         p1.l0_2<Boolean> minimumMileageQualified, p1.l0_2<? extends List<? extends TripStatusEnum>> status) {
      kb.l_2.e(declinedTrips, "declinedTrips");
      kb.l_2.e(driverDeclined, "driverDeclined");
      kb.l_2.e(minimumMileageQualified, "minimumMileageQualified");
      kb.l_2.e(status, "status");
      this.declinedTrips = declinedTrips;
      this.driverDeclined = driverDeclined;
      this.minimumMileageQualified = minimumMileageQualified;
      // The cast is unchecked and only changes the generic view; the same reference is stored.
      this.status = (p1.l0_2<List<TripStatusEnum>>)(p1.l0_2)status;
   }

   // Substitutes the absent value for each parameter whose bit is set in mask.
   public TripFilter(p1.l0_2 declinedTrips, p1.l0_2 driverDeclined, p1.l0_2 minimumMileageQualified, p1.l0_2 status, int mask, kb.g_2 marker) {
      // Bit 1 covers declinedTrips, 2 driverDeclined, 4 minimumMileageQualified and 8 status. Mask
      // 5 replaces declinedTrips and minimumMileageQualified and passes the other two through.
      this((mask & 1) != 0 ? p1.l0_2.a_2.b : declinedTrips, (mask & 2) != 0 ? p1.l0_2.a_2.b : driverDeclined,
            (mask & 4) != 0 ? p1.l0_2.a_2.b : minimumMileageQualified, (mask & 8) != 0 ? p1.l0_2.a_2.b : status);
   }

   public TripFilter() {
      // Mask 15 sets all four bits, so every null is replaced before the four-argument
      // constructor's kb.l_2.e calls see it.
      this(null, null, null, null, 15, null);
   }

   public final p1.l0_2<Boolean> getDeclinedTrips() {
      return this.declinedTrips;
   }

   public final p1.l0_2<Boolean> getDriverDeclined() {
      return this.driverDeclined;
   }

   public final p1.l0_2<Boolean> getMinimumMileageQualified() {
      return this.minimumMileageQualified;
   }

   public final p1.l0_2<List<TripStatusEnum>> getStatus() {
      return this.status;
   }

   public String toString() {
      return "TripFilter(declinedTrips=" + this.declinedTrips + ", driverDeclined=" + this.driverDeclined + ", minimumMileageQualified=" + this.minimumMileageQualified + ", status=" + this.status + ")";
   }
}
