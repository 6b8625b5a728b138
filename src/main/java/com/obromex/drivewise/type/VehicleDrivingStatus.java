/*
 * Maps driving status strings to enum constants, with UNKNOWN__ as the catch-all for values that
 * no constant carries. The Companion offers fromRawValue and getType, and getType returns the x_2
 * built once in the static block.
 */
package com.obromex.drivewise.type;

import kb.g_2;
import kb.l_2;

import p1.x_2;

import ya.o_2;

public enum VehicleDrivingStatus {

    IN_TRIP("IN_TRIP"),
    INSTALLED("INSTALLED"),
    PARKED("PARKED"),
    PARKED_WITH_ALERT("PARKED_WITH_ALERT"),
    UNPLUGGED("UNPLUGGED"),
    WAITING_FOR_DATA("WAITING_FOR_DATA"),

    UNKNOWN__("UNKNOWN__");

    public static final Companion Companion = new Companion(null);
    private final String rawValue;
    VehicleDrivingStatus(String rawValue) {
        this.rawValue = rawValue;
    }
    public final String getRawValue() {
        return rawValue;
    }
    public static final class Companion {
        private Companion() {
        }

        public final x_2 getType() {
            return VehicleDrivingStatus.type;
        }
        /**
         * Scans the constants in declaration order and returns the first whose raw value l_2.a
         * accepts against the argument. When no constant matches, the result is UNKNOWN__, so this
         * never returns null.
         */
        public final VehicleDrivingStatus fromRawValue(final String rawValue) {
            l_2.e(rawValue, "rawValue");
            Object obj = null;
            int i = 0;

            int length = values().length;
            while (true) {
                if (i >= length) {
                    break;
                }
                Object obj2 = values()[i];
                if (l_2.a(((VehicleDrivingStatus) obj2).getRawValue(), rawValue)) {
                    obj = obj2;
                    break;
                }
                i++;
            }
            VehicleDrivingStatus enumObj = (VehicleDrivingStatus) obj;
            return enumObj != null ? enumObj : UNKNOWN__;
        }
        /**
         * The marker is ignored; the static Companion field is created through this constructor
         * with null.
         */
        public Companion(g_2 marker) {
            this();
        }
    }
    private static final x_2 type;

    static {
        // Lists the six raw values other than UNKNOWN__.
        type = new x_2("VehicleDrivingStatus", o_2.k(new String[]{"IN_TRIP", "INSTALLED", "PARKED", "PARKED_WITH_ALERT", "UNPLUGGED", "WAITING_FOR_DATA"}));
    }
}
