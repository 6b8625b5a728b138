/*
 * Builds a compound view from custom_circleinfoview: an icon in a colored oval, a title and a text
 * line. Appearance comes from the CIRCLE_INFO_VIEW styled attributes at construction time, with
 * built-in defaults when they are absent. The setters then change color, icon, text, title or
 * divider afterwards. The oval background object is created once and kept, so setColor and
 * setEnabled recolor it in place.
 */
package com.obromex.drivewise.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.l_2;

import app.graphql.StyleableAttrs;

import com.obromex.pembridge.uat.R;

public class CircleInfoView extends LinearLayout {
    protected TextView tvTitle;
    protected TextView tvText;
    protected ImageView imageView;
    private CharSequence title;
    private CharSequence text;
    /**
     * Kept so the oval can be recolored later without building a new drawable.
     */
    private GradientDrawable imageViewBG;
    /**
     * The enabled color; setEnabled restores it after the disabled grey.
     */
    private int color;
    private int icon;
    /**
     * Stays null unless the tint attribute is present, so by default the icon keeps its own
     * colors.
     */
    private Integer iconTint;
    private int iconPaddingLeft;
    private int iconPaddingBottom;
    private boolean showDelimiter;
    private int iconSize;
    private int textColor;
    private int titleTextSize;
    private int textSize;
    private boolean allCaps;
    private TypedValue textTypefaceStyle;
    private TypedValue titleTypefaceStyle;

    public CircleInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    // Breaks the title at its last space when it takes the whole width of the view.
    private void wrapTitleOnSpace() {
        if (tvTitle.getWidth() != this.getWidth()) return;
        String fullTitle = tvTitle.getText().toString();
        // For example, "Trip score today" becomes "Trip score" on one line and "today" on the
        // next. A title with no space is set back unchanged.
        int index = fullTitle.lastIndexOf(" ");
        String wrapped;
        if (index != -1) {
            wrapped = fullTitle.substring(0, index) + "\n" + fullTitle.substring(index + 1);
        } else {
            wrapped = fullTitle;
        }
        tvTitle.setText(wrapped);
    }

    protected void initAttributes(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Must run before the findViewById calls below, because tvTitle, tvText and imageView only
        // exist once the layout is inflated into this view.
        inflateLayout(LayoutInflater.from(context), context);

        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvText = (TextView) findViewById(R.id.tvText);
        imageView = (ImageView) findViewById(R.id.imageView);

        textTypefaceStyle = new TypedValue();
        titleTypefaceStyle = new TypedValue();

        // With null attrs nothing is read, so the fields keep Java defaults, such as color 0, icon
        // 0 and textColor 0.
        if (attrs != null) {
            TypedArray array = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.CIRCLE_INFO_VIEW, 0, 0);
            try {
                title = array.getString(11);
                text = array.getString(9);
                color = array.getColor(2, ContextCompat.getColor(context, R.color.colorAccent));
                icon = array.getResourceId(4, R.mipmap.ic_launcher);
                if (array.hasValue(7)) {
                    iconTint = array.getColor(7, Color.WHITE);
                }
                // Defaults to the padding already on the inflated ImageView, so leaving out the
                // attribute keeps the layout's padding.
                iconPaddingLeft = array.getDimensionPixelSize(6, imageView.getPaddingLeft());
                iconPaddingBottom = array.getDimensionPixelSize(5, imageView.getPaddingBottom());
                showDelimiter = array.getBoolean(8, true);
                iconSize = array.getDimensionPixelSize(3, -1);
                textColor = array.getColor(1, ContextCompat.getColor(context, R.color.dark_gray_text));
                titleTextSize = array.getDimensionPixelSize(14, -1);
                textSize = array.getDimensionPixelSize(10, -1);

                allCaps = array.getBoolean(12, false);

                // getValue returns false when the attribute is absent; the TypedValue is then set
                // to null so the typeface step below can fall back to its default.
                if (!array.getValue(0, textTypefaceStyle)) {
                    textTypefaceStyle = null;
                }
                if (!array.getValue(15, titleTypefaceStyle)) {
                    titleTypefaceStyle = null;
                }

                int drawableEnd = array.getResourceId(13, 0);
                tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableEnd, 0);
            } finally {
                array.recycle();
            }
        }

        // An empty or missing title or text leaves whatever the inflated layout already shows.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(text)) {
            tvText.setText(text);
        }
        imageViewBG = new GradientDrawable();
        imageViewBG.setShape(GradientDrawable.OVAL);
        imageViewBG.setColor(color);

        // -1, the default, or any non-positive size keeps the layout's own icon dimensions.
        if (iconSize > 0) {
            imageView.getLayoutParams().width = iconSize;
            imageView.getLayoutParams().height = iconSize;
        }

        imageView.setBackground(imageViewBG);
        imageView.setImageResource(icon);
        if (iconTint != null) {
            imageView.setColorFilter(iconTint, PorterDuff.Mode.SRC_ATOP);
        }
        imageView.setPadding(
                iconPaddingLeft,
                imageView.getPaddingTop(),
                imageView.getPaddingRight(),
                iconPaddingBottom
        );

        // Text is bold and the title normal unless a style attribute supplied a value; the chosen
        // style is applied on top of each view's current typeface.
        tvText.setTypeface(
                tvText.getTypeface(),
                textTypefaceStyle == null ? Typeface.BOLD : textTypefaceStyle.data
        );
        tvTitle.setTypeface(
                tvTitle.getTypeface(),
                titleTypefaceStyle == null ? Typeface.NORMAL : titleTypefaceStyle.data
        );
        tvTitle.setAllCaps(allCaps);

        tvTitle.setTextColor(textColor);
        tvText.setTextColor(textColor);

        // A size of -1 means the attribute was not set, so the layout's size is kept.
        if (titleTextSize > 0) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }

        // When no text size attribute was given, tvText is passed to l_2.g instead of receiving a
        // fixed pixel size.
        if (textSize > 0) {
            tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        } else {
            l_2.g(tvText, 1);
        }
        setShowDelimiter(showDelimiter);
    }

    public void setColor(int color) {
        this.color = color;
        imageViewBG.setColor(color);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            imageViewBG.setColor(color);
            tvText.setVisibility(VISIBLE);
        } else {
            imageViewBG.setColor(ContextCompat.getColor(getContext(), R.color.light_gray));
            tvText.setVisibility(GONE);
        }
    }

    public void setIcon(int icon) {
        this.icon = icon;
        imageView.setImageResource(icon);
    }

    public void setShowDelimiter(boolean showDelimiter) {
        // The divider is a right-border background on the title's parent layout, not on the title
        // view itself.
        if (showDelimiter) {
            ((ViewGroup) tvTitle.getParent()).setBackgroundResource(R.drawable.shape_border_right);
        } else {
            ((ViewGroup) tvTitle.getParent()).setBackground(null);
        }
    }

    public void setText(CharSequence text) {
        this.text = text;
        tvText.setText(text);
    }

    public void setTitle(String title) {
        this.title = title;
        tvTitle.setText(title);
    }

    /**
     * Adding a drawable can change the title's width, so the wrap check is posted to run later
     * rather than reading widths right away.
     */
    public void setTitleDrawableEnd(int resId) {
        tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0);
        tvTitle.post(this::wrapTitleOnSpace);
    }

    protected void inflateLayout(LayoutInflater inflater, Context context) {
        inflater.inflate(R.layout.custom_circleinfoview, this);
    }
}
