/*
 * Builds a square marker bitmap: a filled circle in the accent colour, with the given icon drawn
 * unscaled at its centre, so the circle shows as a ring around the icon.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.obromex.pembridge.uat.R;

/**
 * Map markers for trip events: the event icon drawn over a round mask.
 */
public final class MarkerIconUtils {

    private MarkerIconUtils() {
    }

    public static Bitmap overlayOnMask(Context context, Bitmap icon) {
        // Side is one and a half times the icon's larger side, in integer math: a 40x30 icon gives
        // 40*3/2 = 60, a circle of radius 30 centred at (30,30), and the icon drawn at (10,15).
        int size = Math.max(icon.getWidth(), icon.getHeight()) * 3 / 2;
        Bitmap marker = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(marker);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        canvas.drawBitmap(icon, (size - icon.getWidth()) / 2f, (size - icon.getHeight()) / 2f, null);
        return marker;
    }
}
