/*
 * Static helpers for map markers and units: drawables become bitmaps, dp become pixels, and values
 * in kilometres become miles only when the caller, having checked isMetric, asks for conversion.
 */
package app.common;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import java.util.Locale;

/**
 * Map-marker bitmaps, dp to pixels, and the units distances and speeds are shown in: kilometres
 * from the server, miles where the locale's country measures in miles.
 */
public final class BitmapUtils {

    /**
     * One factor for both conversions, since km/h to mph scales like km to miles: 100 gives
     * 62.1371.
     */
    private static final double MILES_PER_KM = 0.621371;

    private BitmapUtils() {
    }

    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // The drawable's own bitmap, not a copy.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1; clamping to 1 keeps Bitmap.createBitmap
        // from rejecting a zero or negative size.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        return toBitmap(drawable);
    }

    public static float dpToPx(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static boolean isMetric() {
        String country = Locale.getDefault().getCountry();
        // Read from the default locale at each call; an empty country code counts as metric.
        return !("US".equals(country) || "LR".equals(country) || "MM".equals(country) || "GB".equals(country));
    }

    public static boolean useMetricUnits() {
        return isMetric();
    }

    /** Kilometres to miles. */
    public static double convertDistance(double km) {
        return km * MILES_PER_KM;
    }

    /** km/h to mph. */
    public static double convertSpeed(double kmh) {
        return kmh * MILES_PER_KM;
    }
}
