/*
 * Draws a button's text in a font file named by a styled attribute and loaded from the app's fonts
 * asset folder. The two-argument constructor passes the theme's typefacedButtonStyle attribute.
 * The three-argument one resolves the name from the layout, then that style, then
 * R.style.TypefacedButton. Loaded fonts go into a map shared by every instance of this class, so
 * each file is read from assets once per process.
 */
package com.obromex.drivewise.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.obromex.pembridge.uat.R;

import app.graphql.StyleableAttrs;

import java.util.HashMap;
import java.util.Map;

public class TypefacedButton extends AppCompatButton {

    private static final Map<String,Typeface> typefaceCache = new HashMap<>();
    private final Context context;

    public TypefacedButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.typefacedButtonStyle);
    }

    public void setTypeface(String typefaceStr) {
        // A null name, for example when no attribute resolves, leaves the inherited typeface in
        // place.
        if(typefaceStr!=null) {
            Typeface typeface = typefaceCache.get(typefaceStr);
            if(typeface==null) {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + typefaceStr);
                typefaceCache.put(typefaceStr, typeface);
            }
            setTypeface(typeface);
        }
    }

    public TypefacedButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;

        // No custom font in the layout editor preview
        if (this.isInEditMode()) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.typefaceAttrs, defStyle, R.style.TypefacedButton);
        // Takes the first entry of StyleableAttrs.typefaceAttrs. The array is recycled once the
        // string has been read out.
        String typeface = a.getString(0);
        a.recycle();
        setTypeface(typeface);
    }

}
