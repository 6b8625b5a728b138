package app.common;

import android.view.ViewTreeObserver;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Calls back once the map is ready and its view has been laid out, so that camera moves that fit
 * bounds to the view's size can run.
 */
public final class MapReadyWaiter {

    public MapReadyWaiter(MapView mapView, OnMapReadyCallback callback) {
        mapView.getMapAsync(map -> {
            if (mapView.getWidth() > 0 && mapView.getHeight() > 0) {
                callback.onMapReady(map);
            } else {
                mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        callback.onMapReady(map);
                    }
                });
            }
        });
    }
}
