/*
 * Base screen that adds a right-side navigation drawer and status banners on top of the toolbar
 * screen. onCreate builds the drawer entries, whose set depends on whether logout is enabled, and
 * clicks map a list position to an entry id that picks a screen, dialog or browser page. onResume
 * registers a broadcast receiver for location and power-saver changes plus a tracking callback,
 * and onPause removes both, so they exist only while the screen is in front. The banners show at
 * most one of: tracking off, location off, power saver on. If a trip is running, the screen hands
 * over to the in-trip screen and clears the task.
 */
package app.navigation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obromex.drivewise.screens.account.AccountActivity;
import com.obromex.drivewise.screens.appdiagnostic.AppDiagnosticActivity;
import com.obromex.drivewise.screens.faq.list.FaqActivity;
import com.obromex.drivewise.screens.intrip.InTripActivity;
import com.obromex.drivewise.screens.notifications.NotificationsActivity;
import com.obromex.drivewise.screens.places.list.PlaceListActivity;
import com.obromex.drivewise.screens.tosview.TosViewActivity;
import com.obromex.drivewise.screens.trackingsettings.TrackingSettingsActivity;
import com.obromex.drivewise.screens.web.WebActivity;
import com.obromex.drivewise.utils.DateFormats;
import com.obromex.pembridge.uat.R;
import com.obromex.tracking.ModusTracking;
import com.obromex.tracking.TrackingCallback;
import com.obromex.tracking.data.TimePoint;
import com.ms_square.etsyblur.BlurringView;

import logout.LogoutDialogFragment;

import tutorialdialog.TutorialDialogFragment;

import java.util.ArrayList;
import java.util.Set;

import app.common.AppPreferences;
import app.api.parsers.DriveWiseRepository;
import app.rating.RatePrompter;
import logging.AppLogger;

public abstract class NavigationDrawerActivity extends ToolbarActivity {

    private TextView trackingDisabledView;
    private TextView lowPowerView;
    private TextView locationDisabledView;

    private ViewGroup drawerContainer;
    private DrawerLayout drawerLayout;
    private ListView rightDrawer;
    private View actionButton2;
    private TextView alertsView;

    /**
     * Any RuntimeException from the location service is swallowed, so the method reports false and
     * the location banner shows instead of the screen crashing.
     */
    public boolean isGpsEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (RuntimeException ignored) {
        }
        return gps_enabled;
    }

    /**
     * Backs the drawer adapter; a list position indexes this list, while the item's id, not its
     * position, picks the action in openMenuItem.
     */
    private ArrayList<DrawerItem> items = new ArrayList<>();
    private View inputStopper;

    /**
     * Two null bundles count as equal and a single null does not. Keys of b2 must all be in b1,
     * and any key only in b1 gets null from b2, so equals fails there; together this demands equal
     * key sets and equal values.
     */
    private static boolean bundlesEqual(Bundle b1, Bundle b2) {
        if (b1 == null) return b2 == null;
        if (b2 == null) return false;
        final Set<String> k1 = b1.keySet();

        if (!k1.containsAll(b2.keySet()))
            return false;

        for (String key : k1) {
            final Object v1 = b1.get(key);
            final Object v2 = b2.get(key);
            if (!v1.equals(v2)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Turns a drawer position into an action through the item's id. Ids 10, 6 and 7 act at once
     * and return, and only 6 closes the drawer. The other ids choose a target class and extras for
     * one shared launch step below.
     */
    private void openMenuItem(int position) {
        Intent intent = new Intent();
        Class clazz = null;
        switch (items.get(position).getId()) {
            case 10: {
                TutorialDialogFragment.openVehicleDetails(this);
                return;
            }
            case 0: {
                clazz = NotificationsActivity.class;
                break;
            }
            case 1: {
                clazz = TrackingSettingsActivity.class;
                break;
            }
            case 2: {
                clazz = AccountActivity.class;
                break;
            }
            case 3: {
                clazz = WebActivity.class;
                intent.putExtra("type", "version");
                break;
            }
            case 4: {
                clazz = TosViewActivity.class;
                break;
            }
            case 6: {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacyPolicy)));
                startActivity(browserIntent);
                drawerLayout.closeDrawer(drawerContainer);
                return;
            }
            case 7: {
                LogoutDialogFragment.newInstance().show(getSupportFragmentManager(), "LogoutDialog");
                return;
            }
            case 8: {
                clazz = PlaceListActivity.class;
                break;
            }
            case 9: {
                clazz = AppDiagnosticActivity.class;
                break;
            }
            case 5: {
                clazz = WebActivity.class;
                intent.putExtra("type", "support");
                break;
            }
            case 11: {
                clazz = FaqActivity.class;
                break;
            }
        }
        // A launch is skipped only when the target is this same screen with the same extras. For
        // example, on the support web page, choosing the version entry still starts it because
        // "type" differs; a screen opened without extras gets null from both sides and is not
        // restarted.
        if (clazz != null && (!this.getClass().equals(clazz) || !bundlesEqual(intent.getExtras(), this.getIntent().getExtras())) ) {
            intent.setClass(getApplicationContext(), clazz);
            startActivity(intent);
        }
        // Marks the chosen row as checked even when no new screen was started.
        rightDrawer.setItemChecked(position, true);

        drawerLayout.closeDrawer(drawerContainer);
    }

    @Override
    public void setActionButtonVisible(boolean visible) {
        super.setActionButtonVisible(visible);
        // Locks the drawer closed whenever the action button is hidden, so the drawer cannot be
        // swiped open without its button.
        drawerLayout.setDrawerLockMode(visible ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Two row layouts, with and without an alerts counter, are recycled separately through view
     * holders.
     */
    private static class DrawerAdapter extends ArrayAdapter<DrawerItem> {

        static class AlertsViewHolder {
            TextView titleView;
            TextView alertsView;
        }

        static class ItemViewHolder {
            TextView titleView;
        }

        /**
         * Keeping the type in step with getViewTypeCount makes the list hand back only a recycled
         * view of the same layout, so the holder cast in getView matches.
         */
        @Override
        public int getItemViewType(int position) {
            // 0 = plain item, 1 = item with alerts counter
            return getItem(position).getAlertsCount() == 0 ? 0 : 1;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        DrawerAdapter(ArrayList<DrawerItem> drawerItems, Context context) {
            super(context, 0, drawerItems);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The convertView, when present, was built for this same type, so its tag holds the
            // matching holder kind.
            DrawerItem item = getItem(position);
            int type = getItemViewType(position);
            switch (type) {
                case 1: {
                    AlertsViewHolder holder;
                    if (convertView == null) {
                        holder = new AlertsViewHolder();
                        convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_drawer_alerts, parent, false);
                        holder.titleView = (TextView) convertView.findViewById(R.id.tvTitle);
                        holder.alertsView = (TextView) convertView.findViewById(R.id.tvAlerts);
                        convertView.setTag(holder);
                    } else {
                        holder = (AlertsViewHolder) convertView.getTag();
                    }
                    holder.titleView.setText(item.getTitle());
                    holder.alertsView.setText(String.valueOf(item.getAlertsCount()));
                    break;
                }
                case 0: {
                    ItemViewHolder holder;
                    if (convertView == null) {
                        holder = new ItemViewHolder();
                        convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_drawer_no_alerts, parent, false);
                        holder.titleView = (TextView) convertView.findViewById(R.id.tvTitle);
                        convertView.setTag(holder);
                    } else {
                        holder = (ItemViewHolder) convertView.getTag();
                    }
                    holder.titleView.setText(item.getTitle());
                    break;
                }
            }
            return convertView;
        }

    }

    /**
     * Holds one drawer entry: the id that chooses the action, the shown title and a counter that
     * picks the row layout.
     */
    class DrawerItem {
        private int id;
        private String title;
        private int alertsCount;

        DrawerItem(int id, String title, int alertsCount) {
            this.id = id;
            this.title = title;
            this.alertsCount = alertsCount;
        }

        public int getAlertsCount() {
            return alertsCount;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Non-null only between onResume and onPause.
     */
    private BroadcastReceiver receiver;

    private IntentFilter receiverFilter;
    private BlurringView blurringView;
    private ProgressBar blurProgressBar;

    /**
     * setLayoutRes must run before super.onCreate, because the parent inflates layoutRes there;
     * the drawer views looked up next live in that layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setLayoutRes(R.layout.activity_navigation);
        super.onCreate(savedInstanceState);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerContainer = (ViewGroup) findViewById(R.id.drawer_container);
        rightDrawer = (ListView) findViewById(R.id.right_drawer);
        actionButton2 = findViewById(R.id.btnAction);
        trackingDisabledView = (TextView) findViewById(R.id.tvTrackingDisabled);
        lowPowerView = (TextView) findViewById(R.id.tvLowPowerMode);
        locationDisabledView = (TextView) findViewById(R.id.tvLocationServiceDisabled);
        inputStopper = findViewById(R.id.inputStopper);
        setTitleTextColor(R.color.toolbar_text);
        // Runs after the parent's setup, so this background and the title color above replace the
        // ones the parent set.
        if(DateFormats.altBranding) setToolbarBackground(R.drawable.allstate_toolbar_bg);
        else setToolbarBackground(R.color.toolbar_bg);
        alertsView = (TextView) getToolbar().findViewById(R.id.tvAlerts);
        setActionButtonClickListener(this::openRightDrawer);

        blurringView = findViewById(R.id.blurringView);
        blurProgressBar = findViewById(R.id.blurProgressBar);
        View blurView = findViewById(R.id.contentFrame);
        blurringView.setBlurredView(blurView);

        // With logout enabled, the tutorial and account entries are left out and a log-out entry
        // is added at the end, so positions shift between the two modes.
        if (!AppPreferences.isLogoutEnabled())
            items.add(new DrawerItem(10, getString(R.string.menu_tutorial), 0));
        items.add(new DrawerItem(9, getString(R.string.appDiagnostic_title), 0));
        items.add(new DrawerItem(1, getString(R.string.menu_trackingSettings), 0));
        if (!AppPreferences.isLogoutEnabled())
            items.add(new DrawerItem(2, getString(R.string.menu_account), 0));
        items.add(new DrawerItem(0, getString(R.string.menu_notifications), 0));
        items.add(new DrawerItem(8, getString(R.string.places_title), 0));
        items.add(new DrawerItem(4, getString(R.string.menu_termsOfUse), 0));
        items.add(new DrawerItem(6, getString(R.string.tos_accept_privacyPolicy), 0));
        items.add(new DrawerItem(11, getString(R.string.faq_title), 0));
        items.add(new DrawerItem(5, getString(R.string.menu_support), 0));
        if (AppPreferences.isLogoutEnabled())
            items.add(new DrawerItem(7, getString(R.string.account_logOut), 0));
        rightDrawer.setAdapter(new DrawerAdapter(items, this));
        rightDrawer.setOnItemClickListener(this::onDrawerItemClick);

        TextView tvVersion = (TextView) findViewById(R.id.tvVersion);
        if (tvVersion != null) tvVersion.setText("v7.1.0 (345)");
        // Only built here; registration happens in onResume with this filter.
        receiverFilter = new IntentFilter();
        receiverFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        receiverFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");

        // A persisted blocked-input flag puts the input stopper in front again every time the
        // screen is created.
        if (AppPreferences.isInputBlocked()) {
            showInputStopper();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ModusTracking.unregisterTrackingCallback();
        // Clearing the field after unregistering keeps a second onPause from unregistering the
        // same receiver again.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the toolbar alerts counter on every return to the screen.
        alertsView.setVisibility(View.GONE);
        refreshStatusBanners();

        // Start listening for an event
        receiver = new BroadcastReceiver(){
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshStatusBanners();
            }
        };

        // Register the receiver for required actions
        registerReceiver(
                /* receiver= */ receiver,
                /* filter= */ receiverFilter,
                Context.RECEIVER_NOT_EXPORTED);
        // A running trip sends the user straight to the in-trip screen in a new, cleared task, and
        // no tracking callback is registered for this pass.
        if (ModusTracking.isInTrip()) {
            Intent tripIntent = new Intent(this, InTripActivity.class);
            tripIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(tripIntent);
        } else {
            ModusTracking.registerTrackingCallback(new TrackingCallback() {
                @Override
                public void onLocation(Location location) {}

                @Override
                public void onEvent(TimePoint timePoint) {
                    // The && binds first: tracking state 2 together with a "start" event, or any
                    // event while already in a trip, opens the in-trip screen.
                    if ((ModusTracking.getCurrentTrackingState() == 2 && timePoint.getEvents().contains("start") || ModusTracking.isInTrip()) ) {
                        Intent tripIntent = new Intent(NavigationDrawerActivity.this, InTripActivity.class);
                        tripIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(tripIntent);
                    }
                }
            });
        }
    }

    /**
     * When the user id cannot be read, the error is logged and the id stays empty, so setUserId is
     * skipped, but launch tracking and the rating prompt checks still run.
     */
    protected void refreshUserData() {
        String userId = "";
        try {
            userId = DriveWiseRepository.getInstance().getUserId().getOrDefault("");
        } catch (Exception e) {
            AppLogger.logError(getClass().getSimpleName(), "Cant get user info: " + e.getMessage());
        }

        if (!TextUtils.isEmpty(userId)) RatePrompter.setUserId(this, userId);
        RatePrompter.trackLaunch(this);
        RatePrompter.checkConditions(this);
        RatePrompter.showIfNeeded(this);
    }

    public void setBlurVisible(boolean isVisible) {
        if (isVisible) {
            blurringView.setVisibility(View.VISIBLE);
            blurProgressBar.setVisibility(View.VISIBLE);
        } else {
            blurringView.setVisibility(View.GONE);
            blurProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * INVISIBLE keeps the button's space in the toolbar while hiding it, unlike the GONE used by
     * setActionButtonVisible, and the drawer is locked closed with it.
     */
    public void setNavigationEnabled(boolean isEnabled) {
        if (isEnabled) {
            actionButton2.setVisibility(View.VISIBLE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            actionButton2.setVisibility(View.INVISIBLE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    /**
     * Each show method sets its own banner by a fresh check and hides the other two, so at most
     * one banner is visible.
     */
    public void showLocationDisabled() {
        locationDisabledView.setVisibility(isGpsEnabled(this) ? View.GONE : View.VISIBLE);
        trackingDisabledView.setVisibility(View.GONE);
        lowPowerView.setVisibility(View.GONE);
    }

    public void showLowPowerMode() {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        lowPowerView.setVisibility(pm.isPowerSaveMode() ? View.VISIBLE : View.GONE);
        locationDisabledView.setVisibility(View.GONE);
        trackingDisabledView.setVisibility(View.GONE);
    }

    public void showTrackingDisabled() {
        trackingDisabledView.setVisibility(AppPreferences.isTrackingEnabled() && !AppPreferences.isTrackingPaused() ? View.GONE : View.VISIBLE);
        locationDisabledView.setVisibility(View.GONE);
        lowPowerView.setVisibility(View.GONE);
    }

    /**
     * Decides which banner to show: tracking off or paused comes first, then location, then power
     * saver. While input is blocked nothing is changed, so banners keep their last state.
     */
    public void refreshStatusBanners() {
        if (!AppPreferences.isInputBlocked()) {
            if (AppPreferences.isTrackingEnabled() && !AppPreferences.isTrackingPaused()) {
                if (!isGpsEnabled(this)) {
                    showLocationDisabled();
                } else {
                    showLowPowerMode();
                }
            } else {
                showTrackingDisabled();
            }
        }
    }

    private void openRightDrawer(View v) {
        drawerLayout.openDrawer(Gravity.END);
    }

    private void onDrawerItemClick(AdapterView parent, View view, int position, long id) {
        openMenuItem(position);
    }

    protected void showInputStopper() {
        inputStopper.setVisibility(View.VISIBLE);
    }
}
