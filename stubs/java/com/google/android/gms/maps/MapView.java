// Stands in for Google Maps' MapView, which a device draws with Play services: hands its GoogleMap to
// getMapAsync at once and draws the polylines and markers plainly, scaled to the points they hold.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * This calls back at once here, whereas the SDK calls back later on the main thread, once the
     * map is ready.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }

    /**
     * The lifecycle calls are empty here, whereas on a device each is passed on to the map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * This ignores the camera and draws no tiles, unlike the SDK.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(map.getMapType() == GoogleMap.MAP_TYPE_NORMAL ? Color.rgb(235, 235, 225) : Color.rgb(90, 110, 80));
        double s = 90, n = -90, w = 180, e = -180;
        for (Polyline line : map.polylines) {
            for (LatLng p : line.getPoints()) {
                s = Math.min(s, p.latitude); n = Math.max(n, p.latitude);
                w = Math.min(w, p.longitude); e = Math.max(e, p.longitude);
            }
        }
        for (Marker m : map.markers) {
            LatLng p = m.getPosition();
            s = Math.min(s, p.latitude); n = Math.max(n, p.latitude);
            w = Math.min(w, p.longitude); e = Math.max(e, p.longitude);
        }
        if (s > n) {
            return;
        }
        double sx = getWidth() / Math.max(e - w, 1e-6), sy = getHeight() / Math.max(n - s, 1e-6);
        for (Polyline line : map.polylines) {
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            LatLng prev = null;
            for (LatLng p : line.getPoints()) {
                if (prev != null) {
                    canvas.drawLine((float) ((prev.longitude - w) * sx), (float) ((n - prev.latitude) * sy),
                            (float) ((p.longitude - w) * sx), (float) ((n - p.latitude) * sy), paint);
                }
                prev = p;
            }
        }
        paint.setColor(Color.RED);
        for (Marker m : map.markers) {
            LatLng p = m.getPosition();
            float x = (float) ((p.longitude - w) * sx), y = (float) ((n - p.latitude) * sy);
            if (m.getIcon() != null && m.getIcon().bitmap != null) {
                canvas.drawBitmap(m.getIcon().bitmap, x - m.getIcon().bitmap.getWidth() / 2f, y - m.getIcon().bitmap.getHeight() / 2f, null);
            } else {
                canvas.drawCircle(x, y, 8, paint);
            }
        }
    }
}
