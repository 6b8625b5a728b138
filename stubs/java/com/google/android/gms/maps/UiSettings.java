// Stands in for Google Maps' UiSettings (host stand-in): keeps the flags it is given.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean compassEnabled = true;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }
}
