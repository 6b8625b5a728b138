/*
 * Shows a vehicle's trip-start and trip-stop notification settings as two switches and forwards
 * user toggles to the presenter. The presenter is subscribed on each resume and unsubscribed on
 * each pause. It pushes the vehicle back through showVehicle after loads, updates and failed
 * updates. Switch listeners are attached only inside showVehicle with a non-null vehicle, so
 * toggles reach the presenter only once a vehicle has been shown.
 */
package app.talvevan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.obromex.drivewise.content.Vehicle;
import com.obromex.drivewise.customviews.SwitchWithText;

import app.databinding.FragmentNotificationsBinding;
import app.graphql.BaseFragment;

public class TripNotificationFragment extends BaseFragment<TripNotificationListener> implements TripNotificationView {

    private SwitchWithText tripStartSwitch;
    private SwitchWithText tripStopSwitch;

    @Override
    public void showVehicle(Vehicle vehicle) {
        // A null vehicle, as after a settings error, leaves the switches and their listeners as
        // they were.
        if (vehicle != null) {
            // Listeners are dropped while the state is set, so a vehicle shown again after a
            // failed update is not reported back as a user change.
            tripStartSwitch.setOnStateChangeListener(null);
            tripStopSwitch.setOnStateChangeListener(null);
            // The start switch mirrors trip alerts and the stop switch mirrors safety alerts.
            tripStartSwitch.setChecked(vehicle.getNotificationSettings().isTripAlerts());
            tripStopSwitch.setChecked(vehicle.getNotificationSettings().isSafetyAlerts());
            bindSwitchListeners();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentNotificationsBinding binding = FragmentNotificationsBinding.inflate(inflater, container, false);
        tripStartSwitch = binding.notificationStateStartTrip;
        tripStopSwitch = binding.notificationStateStopTrip;
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unsubscribe in onPause; subscribe fetches only the first time, so a resume
        // after a load does not fetch again.
        presenter.subscribe();
    }

    private void bindSwitchListeners() {
        tripStartSwitch.setOnStateChangeListener(this::onStartSwitchChanged);
        tripStopSwitch.setOnStateChangeListener(this::onStopSwitchChanged);
    }

    private void onStartSwitchChanged(CompoundButton button, boolean isChecked) {
        presenter.onTripStartChanged(isChecked);
    }

    private void onStopSwitchChanged(CompoundButton button, boolean isChecked) {
        presenter.onTripStopChanged(isChecked);
    }

    public static TripNotificationFragment newInstance() {
        return new TripNotificationFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
