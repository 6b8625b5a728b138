/*
 * Describes a circular hole for the tutorial overlay, centred at x,y with a given radius. The
 * bounds are derived from the centre and radius, draw paints an accent ring and clears the inside,
 * and the shape travels through a Parcel as three floats. equals and hashCode both use the three
 * values, so equal circles match.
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

public final class CircleCutout extends CutoutShape implements Parcelable {

    private final float x;
    private final float y;
    private final float radius;

    public static final Parcelable.Creator<CircleCutout> CREATOR = new CircleCutout.CircleCutoutCreator();

    public CircleCutout(final float x, final float y, final float radius) {
        super(null);
        this.x = x;
        this.y = y;
        this.radius = radius;
    }

    @Override
    public float getLeft() {
        // For example, x=100, y=200 and radius=50 give left 50, top 150 and bottom 250.
        return this.x - this.radius;
    }

    @Override
    public float getTop() {
        return this.y - this.radius;
    }

    @Override
    public float getBottom() {
        return this.y + this.radius;
    }

    @Override
    public void draw(Context context, Canvas canvas) {
        float margin;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which gives smooth circle edges.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        // A 2dp margin taken from the system density makes the accent disc slightly larger than
        // the hole.
        margin = BitmapUtils.dpToPx(Resources.getSystem(), 2.0F);
        canvas.drawCircle(this.x, this.y, this.radius + margin, paint);
        paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(-1);
        // CLEAR erases the pixels under this circle, leaving only a 2dp accent ring, and the white
        // colour has no effect in this mode; drawing this before the accent disc would leave a
        // filled disc.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawCircle(this.x, this.y, this.radius, paint);
    }

    @Override
    public String toString() {
        return "CircleCutout(x=" + this.x + ", y=" + this.y + ", radius=" + this.radius + ")";
    }

    @Override
    public int hashCode() {
        // floatToIntBits agrees with the Float.compare checks in equals, including for NaN and
        // signed zero, so equal objects get equal hashes.
        return (Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y)) * 31 + Float.floatToIntBits(this.radius);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CircleCutout) {
                CircleCutout other = (CircleCutout) o;
                if (Float.compare(this.x, other.x) == 0 && Float.compare(this.y, other.y) == 0 && Float.compare(this.radius, other.radius) == 0) {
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
        // The write order must match the reads in createFromParcel.
        parcel.writeFloat(this.x);
        parcel.writeFloat(this.y);
        parcel.writeFloat(this.radius);
    }


    public static final class CircleCutoutCreator implements Parcelable.Creator<CircleCutout> {
        @Override
        public final CircleCutout createFromParcel( Parcel parcel) {
            // Java evaluates arguments left to right, so the three reads fill x, y and radius in
            // the order they were written.
            return new CircleCutout(parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
        }

        @Override
        public final CircleCutout[] newArray(int i) {
            return new CircleCutout[i];
        }
    }
}
