/*
 * Gives a checkable text view a font named by a styled attribute and loaded from the fonts asset
 * folder. The constructor resolves the name without a default style. The String overload of
 * setTypeface reuses a class-wide cache keyed by file name, so each asset is read at most once per
 * process.
 */
package com.obromex.drivewise.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import app.graphql.StyleableAttrs;

import java.util.HashMap;
import java.util.Map;

public class TypefacedCheckedTextView extends AppCompatCheckedTextView {

    private static final Map<String,Typeface> typefaceCache = new HashMap<>();
    private final Context context;

    public TypefacedCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // No custom font in the layout editor preview
        if (this.isInEditMode()) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.typefaceAttrs);
        // The string is copied out before recycle returns the array to its pool. It is null if no
        // layout attribute, style or theme value sets it.
        String typeface = a.getString(0);
        a.recycle();
        setTypeface(typeface);
    }

    public void setTypeface(String typefaceStr) {
        // Null leaves the current typeface. The Typeface overload called below is the framework
        // one, not this method.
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
