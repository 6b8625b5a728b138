// Stands in for Google Maps' OnMapReadyCallback (host stand-in).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
