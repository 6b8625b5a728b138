/*
 * Static getters and setters over one SharedPreferences file, each bound to a fixed key constant,
 * with alias methods delegating so both names reach the same entry. Every call looks the file up
 * again through ApplicationHolder, so ApplicationHolder.init must have run first. Writes use
 * apply, which updates the in-memory values at once and saves to disk in the background.
 * clearLogins removes the session-bound keys in one edit, while keys such as the push id, tracking
 * switch, dialog flags and per-user stored versions outlive a sign-out.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's flags and ids, kept in SharedPreferences ("app_preferences") of the Application that
 * ApplicationHolder holds. One key per getter/setter pair; where two names stand for one value
 * (tutorial next/step, tutorial active/enabled, trip tracking / tracking enabled, user id /
 * current user) they share the key.
 */
public final class AppPreferences {

    /**
     * File name passed to getSharedPreferences; renaming it starts from an empty file and loses
     * every stored value.
     */
    private static final String NAME = "app_preferences";

    private static final String TUTORIAL_ACTIVE = "tutorial_active";
    private static final String TUTORIAL_NEXT = "tutorial_next";
    private static final String TUTORIAL_SHORT = "tutorial_show_short_version";
    private static final String TUTORIAL_SHOWN_USERS = "tutorial_shown_users";
    private static final String TRIAL = "trial";
    private static final String TRIAL_IN_PROGRESS = "trial_in_progress";
    private static final String DRIVER_SUSPENDED = "driver_suspended";
    private static final String PUSH_ID = "push_id";
    private static final String USER_ID = "user_id";
    private static final String VEHICLE_ID = "vehicle_id";
    private static final String TRIP_ID = "trip_id";
    private static final String TRIP_TRACKING = "trip_tracking";
    private static final String TRACKING_PAUSED = "tracking_paused";
    private static final String INPUT_BLOCKED = "input_blocked";
    private static final String EXTENDED_TOS_ACCEPTED = "extended_tos_accepted";
    private static final String WELCOME_SCREENS = "welcome_screens";
    private static final String LANDSCAPE_DIALOG = "landscape_dialog";
    private static final String DIALOG_MILLIS = "dialog_millis";
    /**
     * A prefix, not a whole key: the user id is appended, so user "42" is stored under
     * "stored_version_42".
     */
    private static final String STORED_VERSION = "stored_version_";
    /**
     * The two counts are only written here; clearLogins removes them with the rest of the session.
     */
    private static final String ALERTS_COUNT = "alerts_count";
    private static final String VEHICLES_COUNT = "vehicles_count";

    /** What a signed-in user leaves behind; clearLogins removes it. */
    private static final String[] LOGIN_KEYS = {USER_ID, VEHICLE_ID, TRIP_ID, TRIAL, TRIAL_IN_PROGRESS,
            DRIVER_SUSPENDED, EXTENDED_TOS_ACCEPTED, ALERTS_COUNT, VEHICLES_COUNT, TUTORIAL_ACTIVE, TUTORIAL_NEXT};

    private AppPreferences() {
    }

    /**
     * Looks the file up on each call; with no Application set yet, getApplication gives null and
     * this throws a NullPointerException.
     */
    private static SharedPreferences prefs() {
        return ApplicationHolder.instance.getApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * apply writes asynchronously, but a read straight after sees the new value since the
     * in-memory copy updates at once.
     */
    private static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * A null value removes the entry under SharedPreferences rules, so getters with a null default
     * give null again.
     */
    private static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    private static void put(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    // tutorial

    public static boolean isTutorialActive() {
        return prefs().getBoolean(TUTORIAL_ACTIVE, false);
    }

    public static void setTutorialActive(Boolean active) {
        // Boolean.TRUE.equals turns a null argument into false instead of unboxing it.
        put(TUTORIAL_ACTIVE, Boolean.TRUE.equals(active));
    }

    public static void setTutorialEnabled(Boolean enabled) {
        setTutorialActive(enabled);
    }

    public static String getTutorialNext() {
        return prefs().getString(TUTORIAL_NEXT, "");
    }

    public static void setTutorialNext(String next) {
        put(TUTORIAL_NEXT, next);
    }

    public static String getTutorialStep() {
        return getTutorialNext();
    }

    public static void setTutorialStep(String step) {
        setTutorialNext(step);
    }

    public static boolean isTutorialShowShortVer() {
        return prefs().getBoolean(TUTORIAL_SHORT, false);
    }

    public static void setTutorialShowShortVer(Boolean shortVersion) {
        put(TUTORIAL_SHORT, Boolean.TRUE.equals(shortVersion));
    }

    public static Set<String> getTutorialShownUsers() {
        // Copied because the set SharedPreferences returns must not be changed; callers may modify
        // the copy freely.
        return new HashSet<>(prefs().getStringSet(TUTORIAL_SHOWN_USERS, new HashSet<>()));
    }

    public static void addTutorialShownUser(String user) {
        // Read, add, write back; adding a user already in the set leaves it unchanged.
        Set<String> users = getTutorialShownUsers();
        users.add(user);
        prefs().edit().putStringSet(TUTORIAL_SHOWN_USERS, users).apply();
    }

    // driver and session

    public static boolean isTrial() {
        return prefs().getBoolean(TRIAL, false);
    }

    public static void setTrial(Boolean trial) {
        put(TRIAL, Boolean.TRUE.equals(trial));
    }

    public static boolean isTrialInProgress() {
        return prefs().getBoolean(TRIAL_IN_PROGRESS, false);
    }

    public static void setTrialInProgress(boolean inProgress) {
        put(TRIAL_IN_PROGRESS, inProgress);
    }

    /** A trial driver logs out from the drawer; a regular driver does so on the account screen. */
    public static boolean isLogoutEnabled() {
        return isTrial();
    }

    public static boolean isDriverSuspended() {
        return prefs().getBoolean(DRIVER_SUSPENDED, false);
    }

    public static void setDriverSuspended(Boolean suspended) {
        put(DRIVER_SUSPENDED, Boolean.TRUE.equals(suspended));
    }

    /** The extended terms stand as accepted until new ones clear this. */
    public static boolean isExtendedTosAccepted() {
        // Defaulting to true, with EXTENDED_TOS_ACCEPTED among LOGIN_KEYS, means the flag reads
        // true again after clearLogins until something stores false.
        return prefs().getBoolean(EXTENDED_TOS_ACCEPTED, true);
    }

    public static void setExtendedTosAccepted(boolean accepted) {
        put(EXTENDED_TOS_ACCEPTED, accepted);
    }

    public static boolean isWelcomeScreens() {
        return prefs().getBoolean(WELCOME_SCREENS, false);
    }

    public static void setWelcomeScreens(boolean shown) {
        put(WELCOME_SCREENS, shown);
    }

    public static String getPushId() {
        return prefs().getString(PUSH_ID, null);
    }

    public static void setPushId(String pushId) {
        put(PUSH_ID, pushId);
    }

    public static String getUserId() {
        return prefs().getString(USER_ID, null);
    }

    public static void setUserId(String userId) {
        put(USER_ID, userId);
    }

    public static String getCurrentUser() {
        return getUserId();
    }

    public static String getVehicleId() {
        return prefs().getString(VEHICLE_ID, null);
    }

    public static void setVehicleId(String vehicleId) {
        put(VEHICLE_ID, vehicleId);
    }

    public static String getTripId() {
        return prefs().getString(TRIP_ID, null);
    }

    public static void setTripId(String tripId) {
        put(TRIP_ID, tripId);
    }

    public static void setAlertsCount(int count) {
        put(ALERTS_COUNT, count);
    }

    public static void setVehiclesCount(int count) {
        put(VEHICLES_COUNT, count);
    }

    public static String getStoredVersion(String userId) {
        // Not among LOGIN_KEYS, so each user's stored version survives sign-out; a null userId
        // reads the key "stored_version_null".
        return prefs().getString(STORED_VERSION + userId, null);
    }

    public static void setStoredVersion(String userId, String version) {
        put(STORED_VERSION + userId, version);
    }

    /**
     * One editor and one apply, so all session keys disappear together; tutorial short version,
     * shown users, push id, tracking, welcome and dialog flags, and stored versions stay.
     */
    public static void clearLogins() {
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : LOGIN_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }

    // tracking and screens

    /** Tracking is on until the driver turns it off. */
    public static boolean isTripTracking() {
        // Default true and kept across sign-out, so a fresh install or a new user tracks until
        // setTripTracking(false).
        return prefs().getBoolean(TRIP_TRACKING, true);
    }

    public static void setTripTracking(boolean tracking) {
        put(TRIP_TRACKING, tracking);
    }

    public static boolean isTrackingEnabled() {
        return isTripTracking();
    }

    public static boolean isTrackingPaused() {
        return prefs().getBoolean(TRACKING_PAUSED, false);
    }

    public static boolean isInputBlocked() {
        return prefs().getBoolean(INPUT_BLOCKED, false);
    }

    public static boolean isLandscapeDialog() {
        // Default true, and not cleared at sign-out.
        return prefs().getBoolean(LANDSCAPE_DIALOG, true);
    }

    public static void setLandscapeDialog(boolean show) {
        put(LANDSCAPE_DIALOG, show);
    }

    public static long getDialogMillis() {
        // 0 means no time has been stored.
        return prefs().getLong(DIALOG_MILLIS, 0L);
    }

    public static void setDialogMillis(long millis) {
        // Goes to the editor directly since the put helpers have no long overload.
        prefs().edit().putLong(DIALOG_MILLIS, millis).apply();
    }
}
