package app.graphql;

import com.obromex.pembridge.uat.R;

/**
 * The attribute sets the custom views read with obtainStyledAttributes, in the index order they
 * read them (ascending ids, as obtainStyledAttributes needs; see res/values/attrs.xml).
 */
public final class StyleableAttrs {

    /** 0: font file name under assets/fonts/. */
    public static final int[] typefaceAttrs = {R.attr.typeface};

    /**
     * 0 text style, 1 text colour, 2 circle colour, 3 icon size, 4 icon, 5 icon padding bottom,
     * 6 icon padding left, 7 icon tint, 8 show delimiter, 9 text, 10 text size, 11 title,
     * 12 title all caps, 13 title drawable end, 14 title text size, 15 title style.
     */
    public static final int[] CIRCLE_INFO_VIEW = {
            android.R.attr.textStyle, android.R.attr.textColor,
            R.attr.civCircleColor, R.attr.civIconDimension, R.attr.civIconDrawable,
            R.attr.civIconPaddingBottom, R.attr.civIconPaddingLeft, R.attr.civIconTint,
            R.attr.civShowDelimiter, R.attr.civText, R.attr.civTextSize, R.attr.civTitle,
            R.attr.civTitleAllCaps, R.attr.civTitleDrawableEnd, R.attr.civTitleTextSize,
            R.attr.civTitleTypefaceStyle};

    private StyleableAttrs() {
    }
}
