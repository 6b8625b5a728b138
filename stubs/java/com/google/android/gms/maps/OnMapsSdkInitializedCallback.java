// Stands in for Google Maps' OnMapsSdkInitializedCallback (host stand-in).
package com.google.android.gms.maps;

public interface OnMapsSdkInitializedCallback {
    void onMapsSdkInitialized(MapsInitializer.Renderer renderer);
}
