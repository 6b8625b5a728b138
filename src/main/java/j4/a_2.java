/*
 * Static color helpers that resolve theme attributes to colors or ColorStateLists, scale alpha,
 * blend one color over another and test lightness. Attribute lookups go through b_2, then k turns
 * the resulting TypedValue into a color from either its resource or its raw data.
 */
package j4;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import r4.b_2;

public class a_2 {
    public static int h(int background, int foreground) {
        // Argument order flips here: foreground goes first to ColorUtils.compositeColors.
        return ColorUtils.compositeColors(foreground, background);
    }

    /**
     * A resourceId of 0 means the value is inline, so data is returned directly; otherwise the
     * referenced color resource is loaded.
     */
    private static int k(Context context, TypedValue typedValue) {
        int i = typedValue.resourceId;
        return i != 0 ? ContextCompat.getColor(context, i) : typedValue.data;
    }

    public static int c(Context context, int i, String str) {
        return k(context, b_2.e(context, i, str));
    }

    public static int b(Context context, int i, int i2) {
        TypedValue typedValue = b_2.a(context, i);
        // When b_2.a returns null, the caller's default i2 is returned unchanged.
        return typedValue != null ? k(context, typedValue) : i2;
    }

    public static ColorStateList f(Context context, int i) {
        TypedValue typedValue = b_2.a(context, i);
        if (typedValue == null) {
            return null;
        }
        int i2 = typedValue.resourceId;
        if (i2 != 0) {
            return ContextCompat.getColorStateList(context, i2);
        }
        int i3 = typedValue.data;
        // Raw data of 0 is treated as no color, so an inline transparent black also yields null.
        if (i3 != 0) {
            return ColorStateList.valueOf(i3);
        }
        return null;
    }

    public static int d(View view, int i) {
        return k(view.getContext(), b_2.f(view, i));
    }

    public static int e(View view, int i, int i2) {
        return b(view.getContext(), i, i2);
    }

    public static int j(View view, int i, int i2, float f) {
        return i(d(view, i), d(view, i2), f);
    }

    // Scales the overlay color's alpha by f, then composites it over the base color.
    public static int i(int i, int i2, float f) {
        // With f of 0.5 and an overlay alpha of 255, the alpha becomes round(127.5) = 128 before
        // compositing.
        return h(i, ColorUtils.setAlphaComponent(i2, Math.round(((float) Color.alpha(i2)) * f)));
    }

    public static int a(int i, int i2) {
        // Integer math scales alpha by i2/255 and truncates: an alpha of 200 with i2 of 100 gives
        // 20000/255 = 78.
        return ColorUtils.setAlphaComponent(i, (Color.alpha(i) * i2) / 255);
    }

    /**
     * White has luminance 1.0 and returns true, while black has 0 and never passes the 0.5
     * threshold.
     */
    public static boolean g(int i) {
        // Zero is rejected before ColorUtils.calculateLuminance is consulted, so it never returns true.
        return i != 0 && ColorUtils.calculateLuminance(i) > 0.5d;
    }
}
