/*
 * Draws a checkbox label in a font named by a styled attribute and loaded from the fonts asset
 * folder. Each loaded file is cached in a map shared by every instance of this class. No default
 * style attribute or fallback style is passed, so only the layout, its style and the theme can
 * supply the name.
 */
package com.obromex.drivewise.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.graphql.StyleableAttrs;

import java.util.HashMap;
import java.util.Map;

public class TypefacedCheckBoxView extends AppCompatCheckBox {

    private static final Map<String,Typeface> typefaceCache = new HashMap<>();
    private final Context context;

    public TypefacedCheckBoxView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // No custom font in the layout editor preview
        if (this.isInEditMode()) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.typefaceAttrs);
        // First entry of StyleableAttrs.typefaceAttrs. The name is null when nothing supplies it,
        // and the default font then stays.
        String typeface = a.getString(0);
        a.recycle();
        setTypeface(typeface);
    }

    public void setTypeface(String typefaceStr) {
        // On a cache miss, fonts/ plus the name is read from assets once and stored. Later
        // instances with the same name reuse that Typeface.
        if(typefaceStr!=null) {
            Typeface typeface = typefaceCache.get(typefaceStr);
            if(typeface==null) {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + typefaceStr);
                typefaceCache.put(typefaceStr, typeface);
            }
            setTypeface(typeface);
        }
    }

}
