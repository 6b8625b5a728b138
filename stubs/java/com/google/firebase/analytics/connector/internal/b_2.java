// Stands in for Firebase Analytics' internal event checks (obfuscated name; host stand-in):
// d(origin) allowed origin, b(name, params) and e(origin, name) valid names, a(origin, name, params) allowed event.
package com.google.firebase.analytics.connector.internal;

import android.os.Bundle;

public final class b_2 {
    public static boolean d(String origin) {
        return origin != null && !origin.isEmpty();
    }

    public static boolean b(String name, Bundle params) {
        return name != null && !name.isEmpty() && !name.startsWith("_ar");
    }

    public static boolean a(String origin, String name, Bundle params) {
        return true;
    }

    public static boolean e(String origin, String name) {
        return name != null && !name.isEmpty() && !name.startsWith("firebase_");
    }
}
