/*
 * Base screen with a custom toolbar whose own title view replaces the ActionBar title. onCreate
 * inflates the chosen layout, styles the toolbar for the active branding and installs it as the
 * support ActionBar. Subclasses may pick a layout with setLayoutRes before calling super.onCreate,
 * and that layout must contain the toolbar, title and action button views. The other setters need
 * onCreate to have run, because they use views found there.
 */
package app.navigation;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.drivewise.utils.DateFormats;
import com.obromex.pembridge.uat.R;

import app.common.BitmapUtils;
import app.common.Logger;
import logging.AppLogger;

public abstract class ToolbarActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private TypefacedTextView titleView;
    private View actionButton;
    private int layoutRes = R.layout.activity_toolbar;
    private ActionBar supportActionBar;

    public void setActionBarVisible(boolean isVisible) {
        if (isVisible) supportActionBar.show();
        else  supportActionBar.hide();
    }

    /**
     * Turns the up arrow on or off and pads the title to suit. The left padding is 0 with the
     * arrow; without it, it is 16dp under the alternate branding and otherwise one action bar
     * height. The right padding is always one action bar height, so with a 56dp bar and the arrow
     * hidden, plain branding gives 56dp on each side.
     */
    public void updateToolbarPadding(boolean visible) {
        supportActionBar.setDisplayHomeAsUpEnabled(visible);
        supportActionBar.setDisplayShowHomeEnabled(visible);

        TypedValue tv = new TypedValue();
        if (this.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
        {
            int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
            int paddingLeft = DateFormats.altBranding ? (int) BitmapUtils.dpToPx(getResources(), 16) : actionBarHeight;
            int left = visible ? 0 : paddingLeft;
            int top = 0;
            int right = actionBarHeight;
            int bottom = 0;
            titleView.setPaddingRelative(left, top, right, bottom);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates whatever layoutRes held when onCreate began, so later changes to it have no
        // effect.
        setContentView(layoutRes);
        titleView = (TypefacedTextView) findViewById(R.id.tvTitle);
        actionButton = findViewById(R.id.btnAction);
        Drawable mDrawable = ContextCompat.getDrawable(this, R.drawable.ic_arrow_left_white_large);
        if (mDrawable != null) {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // users of the same arrow resource.
            mDrawable.mutate().setColorFilter(ContextCompat.getColor(this, R.color.toolbar_auth_back_arrow), PorterDuff.Mode.SRC_ATOP);
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(mDrawable);

        if(DateFormats.altBranding) {
            setToolbarBackground(R.drawable.allstate_toolbar_bg);
            titleView.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
            titleView.setTypeface(getString(R.string.font_allstate_bold));
            titleView.setAllCaps(false);
        } else setToolbarBackground(R.color.toolbar_auth_bg);

        setSupportActionBar(toolbar);
        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The ActionBar's own title is switched off after its text is copied into the custom
            // title view, which alone shows titles from then on.
            updateToolbarPadding(true);
            titleView.setText(supportActionBar.getTitle());
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        setTitleTextColor(R.color.toolbar_auth_text);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.logDebug("Open Screen", this.getClass().getSimpleName());
        FirebaseCrashlytics.getInstance().setCustomKey("Activity", this.getClass().getSimpleName());
        // Records, on every resume, the screen's class name and whether notifications are allowed.
        AppLogger.logBoolean("Push_Notifications_Allowed", NotificationManagerCompat.from(this).areNotificationsEnabled());
    }

    @Override
    public void setTitle(CharSequence title) {
        // Both overloads keep the activity title and the custom title view in step.
        super.setTitle(title);
        titleView.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        titleView.setText(titleId);
    }

    /**
     * The toolbar's up arrow acts like the back button; returning true marks the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setActionButtonVisible(boolean visible) {
        actionButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setActionButtonClickListener(View.OnClickListener listener) {
        actionButton.setOnClickListener(listener);
    }

    public void setLayoutRes(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public void setToolbarBackground(@DrawableRes int bg) {
        toolbar.setBackgroundResource(bg);
    }

    public void setTitleTextColor(@ColorRes int color) {
        titleView.setTextColor(ContextCompat.getColor(this, color));
    }

}
