// Stands in for Google Maps' Polyline (host stand-in): a line on the stand-in map.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polyline {
    final PolylineOptions options;
    private int jointType = JointType.DEFAULT;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.points;
    }

    public int getColor() {
        return options.color;
    }

    public float getWidth() {
        return options.width;
    }

    public void setJointType(int jointType) {
        this.jointType = jointType;
    }
}
