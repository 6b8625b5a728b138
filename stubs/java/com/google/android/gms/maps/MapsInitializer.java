// Stands in for Google Maps' MapsInitializer (host stand-in): nothing to load here.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    public enum Renderer { LEGACY, LATEST }

    public static int initialize(Context context) {
        return 0;
    }

    /** Reports the renderer at once, as the SDK does once it is loaded. */
    public static int initialize(Context context, Renderer preferred, OnMapsSdkInitializedCallback callback) {
        if (callback != null) callback.onMapsSdkInitialized(Renderer.LATEST);
        return 0;
    }
}
