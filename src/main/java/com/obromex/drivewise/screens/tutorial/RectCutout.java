/*
 * Describes a rounded-rectangle hole for the tutorial overlay, given by its edges and a corner
 * radius. draw paints an accent round rectangle grown by 2dp on every side, then clears the exact
 * rectangle, leaving a thin accent border. The five values are compared in equals, hashed in the
 * same order, and written to and read from a Parcel in the order left, top, right, bottom, radius.
 */
package com.obromex.drivewise.screens.tutorial;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import app.common.BitmapUtils;
import tutorialdialog.CutoutShape;

import com.obromex.pembridge.uat.R;

public final class RectCutout extends CutoutShape implements Parcelable {
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;
    /**
     * The corner radius is used for both the outer accent shape and the cleared inner shape.
     */
    private final float radius;

    public static final Parcelable.Creator<RectCutout> CREATOR = new RectCutout.RectCutoutCreator();

    @Override
    public float getLeft() {
        // Bounds are returned as given, and the constructor does not check that left lies below
        // right or that top lies below bottom.
        return this.left;
    }

    @Override
    public float getTop() {
        return this.top;
    }

    @Override
    public float getBottom() {
        return this.bottom;
    }

    public RectCutout(float left, float top, float right, float bottom, float radius) {
        super(null);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.radius = radius;
    }

    @Override
    public void draw(Context context,  Canvas canvas) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which keeps the rounded corners smooth.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        float margin = BitmapUtils.dpToPx(Resources.getSystem(), 2.0F);
        // For example, edges 10, 20, 110, 70 with a 4px margin (2dp at density 2) give an accent
        // shape of 6, 16, 114, 74.
        canvas.drawRoundRect(this.left - margin, this.top - margin, this.right + margin, this.bottom + margin, this.radius, this.radius, paint);
        paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(-1);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // CLEAR erases this area after the accent shape is drawn, so the order of the two draws
        // matters; the white colour is ignored.
        canvas.drawRoundRect(this.left, this.top, this.right, this.bottom, this.radius, this.radius, paint);
    }

    @Override
    public String toString() {
        return "RectCutout(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ", radius=" + this.radius + ")";
    }

    @Override
    public int hashCode() {
        // The bits of each float are folded with 31 in field order, matching the Float.compare
        // checks in equals.
        return (((Float.floatToIntBits(this.left) * 31 + Float.floatToIntBits(this.top)) * 31 + Float.floatToIntBits(this.right)) * 31 + Float.floatToIntBits(this.bottom)) * 31 + Float.floatToIntBits(this.radius);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RectCutout) {
                RectCutout other = (RectCutout) o;
                if (Float.compare(this.left, other.left) == 0 && Float.compare(this.top, other.top) == 0 && Float.compare(this.right, other.right) == 0 && Float.compare(this.bottom, other.bottom) == 0 && Float.compare(this.radius, other.radius) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(this.left);
        parcel.writeFloat(this.top);
        parcel.writeFloat(this.right);
        parcel.writeFloat(this.bottom);
        parcel.writeFloat(this.radius);
    }

    public static final class RectCutoutCreator implements Parcelable.Creator<RectCutout> {
        @Override
        public final RectCutout createFromParcel( Parcel parcel) {
            // Arguments are evaluated left to right, so the five reads match the write order.
            return new RectCutout(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
        }

        @Override
        public final RectCutout[] newArray(int i) {
            return new RectCutout[i];
        }
    }
}
