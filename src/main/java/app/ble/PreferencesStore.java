/*
 * Persists SDK state in Android SharedPreferences. Shared values live in the one file named by
 * PREFERENCES_NAME: the known-devices set, the beacon values and the last connection
 * configuration, each serialised to bytes and stored as lowercase hex. Calibration packets live in
 * a separate file per device address under the keys autocalibrationMessage1 and
 * autocalibrationMessage2, and loadDevice derives the calibration state from the first of them.
 * Writes use apply, which updates the in-memory preferences at once and saves to disk in the
 * background.
 */
package app.ble;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Use SharedPreferences for storage purposes.
 */

final class PreferencesStore implements Storage {

    private static final String PREFERENCES_NAME = "TEP_SDK_PREFERENCES";

    private Context context;

    PreferencesStore(Context context) {
        this.context = context;
    }

    @Override
    public void saveKnownDevices(List<KnownDevice> knownDevices) throws IOException {
        // A set drops devices whose serialised bytes are identical and keeps no order, so
        // loadKnownDevices may return them in a different order.
        Set<String> knownDevicesHex = new HashSet<>();
        for (KnownDevice k : knownDevices) {
            knownDevicesHex.add(ByteUtils.toHex(k.serialize()));
        }
        SharedPreferences preferences = this.context.getSharedPreferences(PREFERENCES_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet("LastKnownDevices", knownDevicesHex);
        editor.apply();
    }

    @Override
    public List<KnownDevice> loadKnownDevices() throws IOException, ClassNotFoundException {
        SharedPreferences preferences = this.context.getSharedPreferences(PREFERENCES_NAME,
                Context.MODE_PRIVATE);

        // A missing key yields an empty list rather than null.
        Set<String> knownDevicesHex = preferences.getStringSet("LastKnownDevices", null);
        List<KnownDevice> knownDevices = new ArrayList<>();
        if (knownDevicesHex == null) {
            return knownDevices;
        }
        for (String k : knownDevicesHex) {
            // Errors from deserialize, and a MessageException from bad hex, propagate to the
            // caller.
            knownDevices.add(KnownDevice.deserialize(ByteUtils.fromHex(k)));
        }
        return knownDevices;
    }

    @Override
    public BeaconValues getVersion() throws IOException, ClassNotFoundException {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        String beaconValuesHex = preferences.getString("DefaultBeaconValues", null);
        // Returns null when nothing was stored, so callers must handle a null BeaconValues.
        if (beaconValuesHex == null) {
            return null;
        }
        return BeaconValues.deserialize(ByteUtils.fromHex(beaconValuesHex));
    }

    @Override
    public void saveConfiguration(ConnectionConfiguration config) throws IOException {
        String hex = ByteUtils.toHex(config.serialize());
        SharedPreferences preferences = this.context.getSharedPreferences(PREFERENCES_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("LastConnectionConfiguration", hex);
        editor.apply();
    }

    @Override
    public void storeVersion(BeaconValues beaconValues) throws IOException {
        String hex = ByteUtils.toHex(beaconValues.serialize());
        SharedPreferences preferences = this.context.getSharedPreferences(PREFERENCES_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("DefaultBeaconValues", hex);
        editor.apply();
    }

    @Override
    public void storeLicense(String address, String key, String message) {
        // Each address gets its own preferences file, which keeps per-device keys apart from the
        // shared file.
        SharedPreferences preferences = this.context.getSharedPreferences(address,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        if (key.equals("autocalibrationMessage1")) {
            // A new first message discards any stored second one in the same edit, so a saved
            // second message always belongs to the current first.
            editor.remove("autocalibrationMessage2");
        }
        editor.putString(key, message);
        editor.apply();
    }

    @Override
    public CalibrationState loadDevice(String address) {
        String tempState = this.context.getSharedPreferences(address, Context.MODE_PRIVATE)
                .getString("autocalibrationMessage1", null);
        CalibrationState state;
        // No saved first message means the state is UNKNOWN.
        if (tempState == null) state = CalibrationState.UNKNOWN;
        else {
            byte[] ca = ByteUtils.fromHex(tempState);
            // Re-parsing the stored hex applies the same length and header checks, so bad stored
            // data throws MessageException here; a non-zero flag byte gives CALIBRATED.
            AutocalibrationMessage acm = new AutocalibrationMessage(ca);
            state = (acm.isCalibrated()) ? CalibrationState.CALIBRATED : CalibrationState.CALIBRATING;
        }
        return state;
    }

    @Override
    public String getPreference(String address, String key) {
        return this.context.getSharedPreferences(address, Context.MODE_PRIVATE)
                .getString(key, null);
    }

    @Override
    public String[] getDeviceProperties(String address) {
        SharedPreferences pref = this.context.getSharedPreferences(address, Context.MODE_PRIVATE);
        String amsg1 = pref.getString("autocalibrationMessage1", null);
        String amsg2 = pref.getString("autocalibrationMessage2", null);
        // Returns null when there is no first message, one element when only the first is stored,
        // or both in the order first, second.
        if (amsg1 == null) return null;
        else if (amsg2 != null) return new String[]{amsg1, amsg2};
        else return new String[]{amsg1};
    }

    @Override
    public ConnectionConfiguration getConfiguration() throws IOException, ClassNotFoundException {
        SharedPreferences preferences = this.context.getSharedPreferences(PREFERENCES_NAME,
                Context.MODE_PRIVATE);
        String hex = preferences.getString("LastConnectionConfiguration", null);
        // Returns null when no configuration has been saved.
        if (hex == null) {
            return null;
        }
        return ConnectionConfiguration.deserialize(ByteUtils.fromHex(hex));
    }

}
