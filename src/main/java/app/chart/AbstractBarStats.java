/*
 * Holds a list of numeric bar values with parallel labels and derives a chart's upper axis bound
 * from the largest value. It also has two static helpers that paint small stacked number badges
 * into square ARGB bitmaps. getChartMax relies on getMaxValue and getPadding, and each of those
 * rescans the values list. The bitmap helpers use no instance state; they size everything in dp
 * through BitmapUtils.dpToPx and load the regular font from assets on every call.
 */
package app.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import app.common.BitmapUtils;

import com.obromex.drivewise.AllstateApplication;
import com.obromex.pembridge.uat.R;

import java.util.ArrayList;

public abstract class AbstractBarStats<V extends Number, L>{
    int accentColor = ContextCompat.getColor(AllstateApplication.getAppContext(), R.color.colorAccent);
    int inactiveColor = ContextCompat.getColor(AllstateApplication.getAppContext(), R.color.light_gray);
    ArrayList<V> values;
    ArrayList<L> labels;

    /**
     * Keeps the caller's lists themselves, so later edits to them change what getMaxValue and
     * getLabels return.
     */
    AbstractBarStats(ArrayList<V> values, ArrayList<L> labels) {
        this.values = values;
        this.labels = labels;
    }

    /**
     * Paints two whole numbers above and below a centre line in a 44dp square. The float arguments
     * are truncated by the int cast, so 7.9 becomes "7". The first number is drawn in colorAccent
     * and the second in red, each centred over the 35dp bar width.
     */
    static Bitmap createDualValueBitmap(Context context, float red, float yellow) {
        int width = (int) BitmapUtils.dpToPx(context.getResources(), 44.0f);
        int barWidth = (int) BitmapUtils.dpToPx(context.getResources(), 35.0f);
        int fontSize = (int) BitmapUtils.dpToPx(context.getResources(), 12.0f);

        String redS = String.valueOf((int) red);
        String yellowS = String.valueOf((int) yellow);

        Bitmap b = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        canvas.drawBitmap(b, new Matrix(), null);

        Paint textPaint = new Paint();
        textPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        textPaint.setTextSize(fontSize);
        textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getString(R.string.font_regular)));
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        Rect textBounds = new Rect();
        textPaint.getTextBounds(redS, 0, redS.length(), textBounds);
        // The baseline sits half a font height above the middle: at density 1 that is 22 - 6 =
        // 16px, and x is 17 minus half the text width, using integer division.
        canvas.drawText(redS, barWidth / 2 - textBounds.width() / 2, width / 2f - fontSize / 2f, textPaint);

        Paint linePaint = new Paint();
        linePaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        textPaint.setStrokeWidth(1);
        canvas.drawLine(0, width / 2f, barWidth, width / 2f, textPaint);


        textPaint.setColor(ContextCompat.getColor(context, R.color.red));

        textPaint.getTextBounds(yellowS, 0, yellowS.length(), textBounds);
        // The second baseline is the middle plus the measured text height plus half the font size,
        // so text of height 9 at density 1 lands at 22 + 9 + 6 = 37px.
        canvas.drawText(yellowS, (barWidth / 2) - textBounds.width() / 2, width / 2 + textBounds.height() + (fontSize / 2), textPaint);
        return b;
    }

    /**
     * Paints three whole numbers in rows separated by two lines inside a 51dp square. A negative
     * argument is shown as "-" in light gray; otherwise top is green, y amber and bottom red.
     */
    static Bitmap createTripleValueBitmap(Context c, int top, int y, int bottom) {
        int width = (int) BitmapUtils.dpToPx(c.getResources(), 51.0f);
        int barWidth = (int) BitmapUtils.dpToPx(c.getResources(), 35f);
        int fontSize = (int) BitmapUtils.dpToPx(c.getResources(), 12.0f);

        int padding = (int) BitmapUtils.dpToPx(c.getResources(), 3.0f);

        String redS = top >= 0 ? String.valueOf(top) : "-";
        String yellowS = y >= 0 ? String.valueOf(y) : "-";
        String greenS = bottom >= 0 ? String.valueOf(bottom) : "-";

        Bitmap b = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        canvas.drawBitmap(b, new Matrix(), null);

        Paint textPaint = new Paint();
        textPaint.setTextSize(fontSize);
        textPaint.setTypeface(Typeface.createFromAsset(c.getAssets(), "fonts/" + c.getString(R.string.font_regular)));
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        Rect textBounds = new Rect();
        textPaint.setColor(ContextCompat.getColor(c, top >= 0 ? R.color.green : R.color.light_gray));
        textPaint.getTextBounds(redS, 0, redS.length(), textBounds);
        // At density 1 (fontSize 12, padding 3) the baselines fall at 15, 31 and 49px and the
        // lines at 19 and 38px, which keeps the third row inside the 51px height.
        canvas.drawText(redS, barWidth / 2 - textBounds.width() / 2, fontSize + padding, textPaint);

        Paint linePaint = new Paint();
        linePaint.setColor(ContextCompat.getColor(c, R.color.colorAccent));
        textPaint.setStrokeWidth(1);
        canvas.drawLine(0, fontSize + padding * 2 + 1, barWidth, fontSize + padding * 2 + 1, linePaint);

        textPaint.setColor(ContextCompat.getColor(c, y >= 0 ? R.color.amber : R.color.light_gray));
        textPaint.getTextBounds(yellowS, 0, yellowS.length(), textBounds);
        canvas.drawText(yellowS, (barWidth / 2) - textBounds.width() / 2, 2 * fontSize + padding * 3 - 2, textPaint);

        canvas.drawLine(0, fontSize * 2 + padding * 4 + 2, barWidth, fontSize * 2 + padding * 4 + 2, linePaint);

        textPaint.setColor(ContextCompat.getColor(c, bottom >= 0 ? R.color.red : R.color.light_gray));
        textPaint.getTextBounds(greenS, 0, greenS.length(), textBounds);
        canvas.drawText(greenS, barWidth / 2 - textBounds.width() / 2, 3 * fontSize + padding * 5 - 2, textPaint);

        return b;
    }

    /**
     * Returns the maximum plus one percent of it plus one, so 50 gives 50 + 0.5 + 1 = 51.5; a
     * maximum of 0 gives the fixed bound 12.
     */
    public float getChartMax() {
        float maxValue = getMaxValue();
        return maxValue != 0 ? maxValue + getPadding() + 1 : 12;
    }

    /**
     * Starts from 0 and skips null entries, so an empty list, or one holding only negative or null
     * values, yields 0.
     */
    float getMaxValue() {
        float max = 0;
        for (V value : values) {
            if (value != null && max < value.floatValue()) {
                max = value.floatValue();
            }
        }
        return max;
    }

    public ArrayList<L> getLabels() {
        return labels;
    }

    /**
     * One percent of the maximum, or 0.12 when the maximum is 0, which is the same ratio as
     * getChartMax's fallback of 12.
     */
    float getPadding() {
        float maxValue = getMaxValue();
        return maxValue != 0 ? maxValue * 0.01f : 0.12f;
    }
}
