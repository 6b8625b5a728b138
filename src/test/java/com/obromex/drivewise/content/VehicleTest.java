/*
 * Checks that a vehicle whose driving-status location was built from a null server value reports
 * no address at all.
 */
package com.obromex.drivewise.content;

import static org.junit.Assert.assertNull;

import org.junit.Test;

/** Where the vehicle stands, in words. */
public class VehicleTest {

    @Test
    public void aVehicleTheServerSentNoLocationForHasNoAddress() {
        Vehicle vehicle = new Vehicle();
        vehicle.setDrivingStatusLocation(Location.fromVehicleDrivingStatusLocation(null));
        assertNull(vehicle.getAddress()); // not "0.00000, 0.00000"
    }
}
