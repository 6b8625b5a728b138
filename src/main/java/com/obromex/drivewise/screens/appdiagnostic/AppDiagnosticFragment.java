/*
 * Builds a checklist of device and app settings, showing each check as pass or fail with a tap
 * action that opens the matching settings screen. onResume subscribes the presenter, builds the
 * list and registers a receiver for Wi-Fi state changes, which rebuilds the list. onPause undoes
 * both. The binding exists only between onCreateView and onDestroyView, and buildDiagnosticItems
 * reads it for the summary. The adapter lives as long as the fragment and receives a fresh list on
 * each rebuild.
 */
package com.obromex.drivewise.screens.appdiagnostic;

import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
import static android.provider.Settings.ACTION_BATTERY_SAVER_SETTINGS;
import static android.provider.Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS;
import static android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS;
import static android.provider.Settings.ACTION_SETTINGS;
import static android.provider.Settings.ACTION_WIFI_SETTINGS;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppPreferences;
import app.databinding.AppDiagnosticBinding;
import diagnostic.AppDiagnosticView;
import diagnostic.DiagnosticAdapter;
import diagnostic.DiagnosticItem;
import diagnostic.DiagnosticState;
import app.graphql.BaseFragment;
import ui.DividerDecoration;

import com.obromex.drivewise.network.BackgroundFetchWorker;
import com.obromex.drivewise.screens.trackingsettings.TrackingSettingsActivity;
import com.obromex.pembridge.uat.R;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class AppDiagnosticFragment extends BaseFragment<DiagnosticState> implements AppDiagnosticView {

    /**
     * Set in onCreateView and cleared in onDestroyView; it is read only through getBinding, which
     * throws NullPointerException while it is null.
     */
    private AppDiagnosticBinding binding;

    /**
     * Created once with the fragment, so it survives view recreation and is attached to each new
     * RecyclerView.
     */
    private final DiagnosticAdapter adapter = new DiagnosticAdapter();

    // Rebuilds the checklist whenever the Wi-Fi state changes.
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            buildDiagnosticItems();
        }
    };


    /**
     * Builds the checks in a fixed order, each a DiagnosticItem made of a title, a pass flag and a
     * click action, then sets the summary and submits the list. Each action lambda returns
     * Unit.INSTANCE because DiagnosticItem takes a Kotlin function returning Unit.
     */
    private void buildDiagnosticItems() {

        // createListBuilder gives a mutable list; build at the end turns it into the read-only
        // list handed to the adapter.
        List<DiagnosticItem> items = CollectionsKt.createListBuilder();

        String title = getString(R.string.appDiagnostic_locationPermission);

        // The check passes only when both coarse and background location permissions are granted;
        // if either is missing, the row fails.
        boolean correct = BackgroundFetchWorker.Companion.hasCoarseLocationPermission(requireContext())
                && BackgroundFetchWorker.Companion.hasBackgroundLocationPermission(requireContext());

        items.add(new DiagnosticItem(title, correct, item -> {

            // Opens this app's details page in system settings, where its permissions can be
            // changed; the package URI names this app.
            Intent intent = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS);

            intent.setData(
                    Uri.fromParts("package", requireContext().getPackageName(), null)
            );

            startActivity(intent);
            return Unit.INSTANCE;
        }));

        // The precise-location row appears only on Android 12 (API 31, S) and above, so the list
        // has 9 rows there and 8 below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            String title0 = getString(R.string.appDiagnostic_preciceLocation);

            boolean isCorrect = BackgroundFetchWorker.Companion.hasFineLocationPermission(requireContext());

            items.add(new DiagnosticItem(title0, isCorrect, item -> {

                Intent intent = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS);

                intent.setData(
                        Uri.fromParts("package", requireContext().getPackageName(), null)
                );

                startActivity(intent);
                return Unit.INSTANCE;
            }));
        }

        String title1 = getString(R.string.appDiagnostic_location);

        boolean isCorrect = BackgroundFetchWorker.Companion.isGpsEnabled(requireContext());

        items.add(new DiagnosticItem(title1, isCorrect, item -> {
            startActivity(new Intent(ACTION_LOCATION_SOURCE_SETTINGS));
            return Unit.INSTANCE;
        }));

        String title2 = getString(R.string.appDiagnostic_arPermission);
        boolean correct2 = BackgroundFetchWorker.Companion.hasActivityPermission(requireContext());

        items.add(new DiagnosticItem(title2, correct2, item -> {
            Intent intent = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(
                    Uri.fromParts("package", requireContext().getPackageName(), null)
            );
            startActivity(intent);
            return Unit.INSTANCE;
        }));

        String title9 = getString(R.string.appDiagnostic_tracking);

        // The check passes only when trip tracking is on and the driver is not suspended. Its
        // action opens the app's own tracking settings instead of a system page.
        boolean correct9 = AppPreferences.isTripTracking() && !AppPreferences.isDriverSuspended();

        items.add(new DiagnosticItem(title9, correct9, item -> {
            startActivity(new Intent(requireContext(), TrackingSettingsActivity.class));
            return Unit.INSTANCE;
        }));

        String title3 = getString(R.string.appDiagnostic_appNotifications);

        boolean correct3 = BackgroundFetchWorker.Companion.isNotificationEnabled(
                requireContext()
        );

        items.add(new DiagnosticItem(title3, correct3, item -> {

            Intent intent = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS);

            intent.setData(
                    Uri.fromParts("package", requireContext().getPackageName(), null)
            );

            startActivity(intent);
            return Unit.INSTANCE;
        }));

        String title4 = getString(R.string.appDiagnostic_lowPowerMode);

        // The result is inverted, so power saving being on counts as a failure.
        boolean correct4 = !BackgroundFetchWorker.Companion.isPowerSaveEnabled(requireContext());

        items.add(new DiagnosticItem(title4, correct4, item -> {
            // If no activity handles the battery saver action, startActivity throws and the
            // general settings screen opens instead.
            try {
                startActivity(
                        new Intent(ACTION_BATTERY_SAVER_SETTINGS)
                );
            } catch (Exception exception) {
                startActivity(
                        new Intent(ACTION_SETTINGS)
                );
            }
            return Unit.INSTANCE;
        }));

        String title5 = getString(R.string.appDiagnostic_batteryOptimizations);

        Object systemService = requireContext().getSystemService(Context.POWER_SERVICE);

        PowerManager powerManager = null;

        // getSystemService may return null or another type; in either case the flag stays false
        // and the row shows as failing.
        if (systemService instanceof PowerManager) {
            powerManager = (PowerManager) systemService;
        }

        boolean isIgnoringBatteryOptimizations = false;

        if (powerManager != null) {
            isIgnoringBatteryOptimizations = powerManager
                    .isIgnoringBatteryOptimizations(
                            requireContext().getPackageName()
                    );
        }

        boolean correct5 = isIgnoringBatteryOptimizations;

        items.add(new DiagnosticItem(title5, correct5, item -> {
            try {
                startActivity(
                        new Intent(ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                );
            } catch (Exception exception) {
                startActivity(
                        new Intent(ACTION_SETTINGS)
                );
            }
            return Unit.INSTANCE;
        }));

        String title6 = getString(R.string.appDiagnostic_wiFi);

        // The check looks only at whether the Wi-Fi radio is on, not at whether it is connected.
        boolean correct6 = isWifiEnabled();

        items.add(new DiagnosticItem(title6, correct6, item -> {
            try {
                startActivity(new Intent(ACTION_WIFI_SETTINGS));
            } catch (Exception exception) {
                startActivity(new Intent(ACTION_SETTINGS));
            }
            return Unit.INSTANCE;
        }));


        List<DiagnosticItem> submitList = CollectionsKt.build(items);

        // Any failing check marks the summary as incorrect.
        boolean hasIncorrect = false;

        // The loop stops at the first failing item; a list where every item passes leaves
        // hasIncorrect false.
        for (DiagnosticItem diagnosticItem : submitList) {
            if (!diagnosticItem.isCorrect()) {
                hasIncorrect = true;
                break;
            }
        }

        if (hasIncorrect) {

            getBinding().summary.setText(
                    R.string.appDiagnostic_state_incorrect
            );

            getBinding().summary.setEnabled(true);

        } else {

            getBinding().summary.setText(
                    R.string.appDiagnostic_state_correct
            );

            getBinding().summary.setEnabled(false);
        }

        // The adapter receives the whole new list on each rebuild, replacing the previous one.
        adapter.submitList(submitList);
    }


    private boolean isWifiEnabled() {

        // WifiManager is fetched through the application context rather than the fragment's
        // context.
        Context applicationContext = requireContext().getApplicationContext();

        WifiManager wifiManager = (WifiManager) applicationContext.getSystemService(Context.WIFI_SERVICE);

        boolean isWifiEnabled = false;

        // A null WifiManager counts as Wi-Fi off, so the row fails.
        if (wifiManager != null) {
            isWifiEnabled = wifiManager.isWifiEnabled();
        }

        return isWifiEnabled;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {

        binding = AppDiagnosticBinding.inflate(inflater, container, false);

        RecyclerView recyclerView = getBinding().recyclerView;

        // setHasFixedSize tells RecyclerView that changes to items do not change its own size, so
        // it can skip full relayouts.
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(
                new LinearLayoutManager(recyclerView.getContext())
        );

        recyclerView.setAdapter(adapter);

        // Draws a divider between rows in the divider color.
        RecyclerView.ItemDecoration divider = new DividerDecoration(
                requireContext(),
                ContextCompat.getColor(requireContext(), R.color.divider),
                1.0F,
                12
        );

        recyclerView.addItemDecoration(divider);

        LinearLayout root = getBinding().getRoot();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops the references to the destroyed views; a later getBinding
        // call then fails at once.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with registering in onResume, so the receiver is registered
        // only while the fragment is resumed. Unregistering a receiver that was never registered
        // throws IllegalArgumentException.
        presenter.unsubscribe();
        requireContext().unregisterReceiver(receiver);

    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
        // The list is rebuilt on every resume, so changes made in the settings screens opened from
        // the rows show up on return.
        buildDiagnosticItems();
        // RECEIVER_NOT_EXPORTED blocks broadcasts sent by other apps; the Wi-Fi state broadcast
        // comes from the system and is still delivered.
        requireContext().registerReceiver(
                receiver,
                new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION),
                Context.RECEIVER_NOT_EXPORTED
        );
    }

    private AppDiagnosticBinding getBinding() {
        AppDiagnosticBinding appDiagnosticBinding = binding;
        Objects.requireNonNull(appDiagnosticBinding);
        return appDiagnosticBinding;
    }


    /**
     * The private constructor leaves the static factory field as the only instance, and create
     * returns a new fragment on each call.
     */
    public static final class Factory {
        private Factory() {
        }

        public final AppDiagnosticFragment create() {
            return new AppDiagnosticFragment();
        }
    }

    public final static Factory factory = new Factory();
}
