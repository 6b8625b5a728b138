/*
 * Shows a vertical bar that fills from the bottom by the share of maxDays that has passed since a
 * program start date, with labels for the minimum, maximum and first-score day counts.
 * Construction inflates the layout, then builds a two-layer drawable and installs it on the inner
 * ProgressBar with a maximum of 100. setMaxDays and setProgramStartValue recompute the fill
 * through updateProgress. Until one of them runs, the bar stays at 0 even though default counts
 * are set. setEnabled switches between the stored fill on the chosen background and an empty bar
 * on light_gray.
 */
package com.obromex.drivewise.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obromex.drivewise.utils.DateFormats;
import com.obromex.pembridge.uat.R;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class RectProgressView extends LinearLayout {

    private TextView maxDaysText;
    private TextView minDaysText;
    private TextView firstScoreText;
    private ProgressBar progressBar;

    /**
     * Last color chosen for the empty part of the bar. setEnabled(true) paints it back after a
     * disabled period used light_gray.
     */
    private int backgroundColor;
    private ShapeDrawable backgroundDrawable;
    private int progressColor;
    private ShapeDrawable progressDrawable;

    /**
     * Last computed fill, kept so setEnabled(true) can restore it after disabling zeroed the bar.
     * The ProgressBar clamps values outside 0..100: 200 days of 180 gives 111, which shows as
     * full.
     */
    private int progressPercent;

    /**
     * The defaults reach only the labels, not the fill, until updateProgress runs.
     * setProgramStartValue overwrites daysElapsed.
     */
    private int minDays = 0;
    private int maxDays = 180;
    private int firstScoreDays = 30;
    private int daysElapsed = 70;

    public RectProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A LinearLayout, being a ViewGroup, skips onDraw by default. Clearing the flag lets the
        // onDraw override below run.
        setWillNotDraw(false);
        init(context, attrs);
    }

    /**
     * Reads backgroundColor and progressColor, so init must set them first. The two ShapeDrawables
     * are kept in fields so the color setters and setEnabled can repaint them later.
     */
    private Drawable createProgressDrawable() {
        backgroundDrawable = new ShapeDrawable();
        backgroundDrawable.getPaint().setStyle(Paint.Style.FILL);
        backgroundDrawable.setShape(new RectShape());
        backgroundDrawable.getPaint().setColor(backgroundColor);
        progressDrawable = new ShapeDrawable();
        progressDrawable.getPaint().setStyle(Paint.Style.FILL);
        progressDrawable.setShape(new RectShape());
        progressDrawable.getPaint().setColor(progressColor);
        // Fill grows upwards from the bottom
        ClipDrawable clipDrawable = new ClipDrawable(progressDrawable, Gravity.BOTTOM, ClipDrawable.VERTICAL);
        final LayerDrawable bar = new LayerDrawable(new Drawable[] { backgroundDrawable, clipDrawable });
        // ProgressBar finds its layers by these ids and drives the clip level of the progress
        // layer from the current progress.
        bar.setId(0, android.R.id.background);
        bar.setId(1, android.R.id.progress);
        return bar;
    }

    private void updateProgress() {
        // Integer math truncates: the default 70 of 180 days gives 7000 / 180 = 38. A maxDays of 0
        // throws ArithmeticException.
        progressPercent = daysElapsed * 100 / maxDays;
        progressBar.setProgress(progressPercent);
    }

    protected void inflateViews(LayoutInflater inflater, Context context) {
        inflater.inflate(R.layout.custom_rectprogressview, this);
        progressBar = findViewById(R.id.progressBar);
        maxDaysText = findViewById(R.id.tvMaxDays);
        minDaysText = findViewById(R.id.tvMinDays);
        firstScoreText = findViewById(R.id.tvFirstScore);
        maxDaysText.setText(String.valueOf(maxDays));
        minDaysText.setText(String.valueOf(minDays));
        // Picks the plural form that matches firstScoreDays, then formats the count into it.
        firstScoreText.setText(String.format(getResources().getQuantityString(R.plurals.discountScore_days, firstScoreDays), firstScoreDays));

        // The static theme flag is read only while inflating, so changing it later does not
        // recolor a view that already exists.
        if (DateFormats.darkTheme){
            int color = ContextCompat.getColor(context, R.color.white);
            firstScoreText.setTextColor(color);
            ImageView tvFirstScore = findViewById(R.id.imageView7);
            tvFirstScore.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

            maxDaysText.setTextColor(color);
            TextView tv150Days = findViewById(R.id.tv150Days);
            tv150Days.setTextColor(color);
            TextView tv120Days = findViewById(R.id.tv120Days);
            tv120Days.setTextColor(color);
            TextView tv90Days = findViewById(R.id.tv90Days);
            tv90Days.setTextColor(color);
            TextView tv60Days = findViewById(R.id.tv60Days);
            tv60Days.setTextColor(color);
            minDaysText.setTextColor(color);
        }
    }

    /**
     * Inflation comes first because the ProgressBar it looks up is used below. The colors are read
     * before createProgressDrawable, which copies them into the paints.
     */
    protected void init(Context context, AttributeSet attrs) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflateViews(inflater, context);
        backgroundColor = ContextCompat.getColor(context, R.color.light_gray);
        progressColor = ContextCompat.getColor(context, R.color.green);
        progressBar.setProgressDrawable(createProgressDrawable());
        progressBar.setMax(100);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each draw pass forces the bar visible, whatever visibility the layout or a caller gave
        // it.
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the color so setEnabled(true) can restore it, and repaints the background layer once
     * that layer exists.
     */
    public void setColor(int color) {
        backgroundColor = color;
        if(backgroundDrawable != null) {
            backgroundDrawable.getPaint().setColor(color);
        }
    }

    /**
     * Disabling shows an empty bar on light_gray but leaves progressPercent and backgroundColor
     * untouched, so enabling again brings back the stored fill and color.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            progressBar.setProgress(progressPercent);
            backgroundDrawable.getPaint().setColor(backgroundColor);
        } else {
            progressBar.setProgress(0);
            backgroundDrawable.getPaint().setColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        }
    }

    public void setFirstScoreDays(int firstScoreDays) {
        this.firstScoreDays = firstScoreDays;
        firstScoreText.setText(String.format(getResources().getQuantityString(R.plurals.discountScore_days, this.firstScoreDays), this.firstScoreDays));
    }

    public void setMaxDays(int maxDays) {
        this.maxDays = maxDays;
        // The label changes at once, and the fill is recomputed against the new span.
        maxDaysText.setText(String.valueOf(maxDays));
        updateProgress();
    }

    public void setProgramStartValue(Date programStart) {
        final Date now = new Date();
        long diff = now.getTime() - programStart.getTime();
        // TimeUnit truncates toward zero, so 47 hours counts as 1 day. A start date in the future
        // gives a negative count, which the bar shows as empty.
        daysElapsed = (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        updateProgress();
    }

    /**
     * Repaints the fill layer only once it exists. The stored color is what createProgressDrawable
     * uses if it runs later.
     */
    public void setProgressColor(int color) {
        progressColor = color;
        if(progressDrawable != null) {
            progressDrawable.getPaint().setColor(color);
        }
    }
}
