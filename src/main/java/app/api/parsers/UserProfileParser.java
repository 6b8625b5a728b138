package app.api.parsers;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.common.AppPreferences;

import app.graphql.CurrentUserQuery;

import app.schema.TrialStatus;

import jb.Function1;

import kb.Intrinsics;

import kb.Lambda;

import logging.AppLogger;

import p1.g_2;

/**
 * Passes the CurrentUserQuery response through unchanged, storing user details in Crashlytics,
 * AppLogger and AppPreferences on the way.
 */
final class UserProfileParser extends Lambda<g_2<CurrentUserQuery.Data>> implements Function1<g_2<CurrentUserQuery.Data>, g_2<CurrentUserQuery.Data>> {
    public static final UserProfileParser INSTANCE = new UserProfileParser();

    UserProfileParser() {
        super(1);
    }

    @Override
    public final g_2<CurrentUserQuery.Data> invoke(g_2<CurrentUserQuery.Data> dataResponse) {
        Boolean bool;
        boolean z;
        CurrentUserQuery.CurrentUser currentUser;
        Intrinsics.e(dataResponse, "dataResponse");
        CurrentUserQuery.Data data = dataResponse.c;
        if (!(data == null || (currentUser = data.getCurrentUser()) == null)) {
            FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
            Intrinsics.d(instance, "getInstance()");
            String phone = currentUser.getPhone();
            String email = currentUser.getEmail();
            String name = currentUser.getName();
            // Phone is preferred for setUserId; email is passed there only when phone is null.
            if (phone != null) {
                instance.setCustomKey("Phone", phone);
                instance.setUserId(phone);
                AppLogger.setUserProperty("user.phone", phone);
            } else {
                // Clearing keeps a value from an earlier response from lingering in AppLogger.
                AppLogger.clearUserProperty("user.phone");
                if (email != null) {
                    instance.setUserId(email);
                }
            }
            if (email != null) {
                instance.setCustomKey("Email", email);
                AppLogger.setUserProperty("user.email", email);
            } else {
                AppLogger.clearUserProperty("user.email");
            }
            if (name != null) {
                instance.setCustomKey("Username", name);
                AppLogger.setUserProperty("user.name", name);
            } else {
                AppLogger.clearUserProperty("user.name");
            }
            AppPreferences.setAlertsCount(currentUser.getBadgeCount());
            CurrentUserQuery.Driver2 driver = currentUser.getDriver();
            // Vehicles count stays 0 when there is no driver.
            int i = 0;
            if (driver != null) {
                AppPreferences.setDriverSuspended(driver.getSuspended());
                AppPreferences.setTrial(driver.getTrial());
                CurrentUserQuery.PrimaryVehicle primaryVehicle = driver.getPrimaryVehicle();
                // A missing primary vehicle or programEnded counts as not ended.
                if (primaryVehicle == null || (bool = primaryVehicle.getProgramEnded()) == null) {
                    bool = Boolean.FALSE;
                }
                boolean booleanValue = bool.booleanValue();
                // Trial counts as in progress only when status is IN_PROGRESS and the primary
                // vehicle's program has not ended.
                if (currentUser.getTrialStatus() != TrialStatus.IN_PROGRESS || booleanValue) {
                    z = false;
                } else {
                    z = true;
                }
                AppPreferences.setTrialInProgress(z);
                if (driver.getPrimaryVehicle() != null) {
                    // Count is only ever 0 or 1; only the primary vehicle is considered.
                    i = 1;
                }
            }
            AppPreferences.setVehiclesCount(i);
            AppPreferences.setUserId(currentUser.getId());
            CurrentUserQuery.Data data2 = dataResponse.c;
            // Stores "7.1.0" for this user id only when the response has no release note.
            if ((data2 != null ? data2.getReleaseNote() : null) == null) {
                AppPreferences.setStoredVersion(currentUser.getId(), "7.1.0");
            }
        }
        // Returned even when data or currentUser is null, in which case nothing is stored.
        return dataResponse;
    }
}
