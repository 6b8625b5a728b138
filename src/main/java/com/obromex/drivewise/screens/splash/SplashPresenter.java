/*
 * Drives the startup sequence for the splash view. start checks isOnline and retries every 5
 * seconds while it is false. Once it is true, app versions are loaded to pick a forced update, a
 * once-a-day update prompt, or continuing. Continuing, directly or through continueStartup,
 * fetches the app config when the feature flag is on and routes to login, terms, updated terms or
 * home from the current user's trial and terms fields. The constructor separately requests a push
 * token when none is stored.
 */
package com.obromex.drivewise.screens.splash;

import aa.k_2;

import android.text.TextUtils;

import androidx.core.util.Pair;

import app.api.parsers.DriveWiseRepository;
import app.api.parsers.FeatureFlags;
import app.chart.AppVersion;
import app.common.AppPreferences;
import app.common.Analytics;
import app.common.Logger;
import app.graphql.BasePresenter;
import app.graphql.CurrentUserQuery;
import app.schema.TrialStatus;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.obromex.drivewise.network.SetupTrackerWorker;

import app.scheduler.AppSession;

import p1.g_2;

import splash.SplashActions;
import splash.SplashView;

import java.util.concurrent.TimeUnit;

public class SplashPresenter extends BasePresenter<SplashView> implements SplashActions {

    SplashPresenter(SplashView view, AppSession schedulerProvider) {
        super(view, schedulerProvider);

        // Runs apart from the startup chain; onFcmTokenResult saves the token or logs a warning
        // with the task's exception.
        if (TextUtils.isEmpty(AppPreferences.getPushId())) {
            FirebaseMessaging.getInstance()
                    .getToken()
                    .addOnCompleteListener(SplashPresenter::onFcmTokenResult);
        }
    }

    @Override
    public void start() {
        scheduleSessionCheck(true);
    }

    private void loadStartupStatus() {
        replaceDisposable(DriveWiseRepository.getInstance2().getAppVersions()
                .G(schedulerProvider.io())
                .x(schedulerProvider.ui())
                .B(this::onStartupStatusLoaded, this::onStartupStatusError)
        );
    }

    @Override
    public void subscribe() {
        start();
    }

    @Override
    public void continueStartup() {
        fetchTermsStatus();
    }

    // the first check runs at once, retries wait 5 seconds
    private void scheduleSessionCheck(boolean initialRequest) {
        replaceDisposable(k_2
                .f(SplashPresenter::fetchUserStatus)
                .k(schedulerProvider.io())
                .g(schedulerProvider.ui())
                .c(initialRequest ? 0 : 5, TimeUnit.SECONDS)
                .i(this::onSessionChecked, this::handleError)
        );
    }

    /**
     * Runs on the io scheduler. The value returned by isOnline is what onSessionChecked receives
     * as success.
     */
    private static Boolean fetchUserStatus() throws Exception {
        return DriveWiseRepository.getInstance2().isOnline();
    }

    private void fetchTermsStatus() {
        // With the flag off no config is fetched, and the user goes straight to login.
        if (!FeatureFlags.isEnabled()) {
            view.showLogin();
            return;
        }

        addDisposable(DriveWiseRepository.getInstance2()
                .getAppConfig()
                .G(schedulerProvider.io())
                .x(schedulerProvider.ui())
                .B(
                        this::onTermsStatusLoaded,
                        this::handleError)
        );
    }

    /**
     * A failed version lookup falls through to the terms check instead of blocking startup.
     */
    private void onStartupStatusError(Throwable error) throws Exception {
        fetchTermsStatus();
    }

    /**
     * Pair.second is read as the minimum and Pair.first as the installed version. When both report
     * isAtLeastNougat the update is forced; when only the minimum does, the optional prompt is
     * considered; otherwise startup continues.
     */
    private void onStartupStatusLoaded(Pair versionsInfo) throws Exception {
        AppVersion minVersion = (AppVersion) versionsInfo.second;
        if (minVersion.isAtLeastNougat()) {
            AppVersion installedVersion = (AppVersion) versionsInfo.first;
            if (installedVersion.isAtLeastNougat()) {
                view.showForceUpdate();
            } else {
                // the update prompt is shown at most once a day
                final long millis = System.currentTimeMillis() - AppPreferences.getDialogMillis();
                // 86,400,000 ms is 24 × 60 × 60 × 1000. For example, a prompt stored 10 hours ago
                // gives 36,000,000 ms, which is below the limit, so terms are checked instead. The
                // stored time changes only when the prompt is actually shown.
                final long oneDay = 86400000;
                if (millis >= oneDay) {
                    AppPreferences.setDialogMillis(System.currentTimeMillis());
                    view.showUpdateAvailable();
                } else {
                    fetchTermsStatus();
                }
            }
        } else {
            fetchTermsStatus();
        }
    }

    /**
     * A false result schedules another check 5 seconds later, looping until isOnline is true; the
     * connection status is shown on every result.
     */
    private void onSessionChecked(Boolean success) throws Exception {
        if (success) {
            loadStartupStatus();
        } else {
            scheduleSessionCheck(false);
        }
        view.showConnectionStatus(success);
    }

    private static void onFcmTokenResult(final Task<String> task) {
        if (task.isSuccessful() && task.getResult() != null) {
            AppPreferences.setPushId(task.getResult());
        } else {
            Logger.logWarning(SplashPresenter.class.getSimpleName(), "get FCM token failed: " + task.getException());
        }
    }

    private void onTermsStatusLoaded(g_2 response) throws Exception {
        // The tracker is configured before any null check, so it runs even when the response
        // carries no user. A missing data or user then ends here with no navigation.
        SetupTrackerWorker.configureTracker();

        CurrentUserQuery.Data data = (CurrentUserQuery.Data) response.c;
        if (data == null) return;
        CurrentUserQuery.CurrentUser currentUser = data.getCurrentUser();
        if (currentUser == null) return;

        CurrentUserQuery.Driver driver = currentUser.getDriver();
        final boolean isTrial = (driver != null && driver.getTrial());

        if (isTrial) {
            if (currentUser.getTrialStatus() == TrialStatus.EXPIRED) {
                view.showLogin();
                return;
            }

            if (currentUser.getNewTrialTosAvailable() || currentUser.getTrialTosAcceptedAt() == null) {
                view.showTerms();
                return;
            }
        } else {
            // && binds tighter than ||. Terms are shown when the base terms were never accepted,
            // or when new extended terms exist with no extended acceptance date. For example,
            // accepted base terms plus a new, unaccepted extended version go to showTerms, not
            // showUpdatedTerms.
            if (currentUser.getTosAcceptedAt() == null
                    || currentUser.getNewExtendedTosAvailable() && currentUser.getExtendedTosAcceptedAt() == null) {
                view.showTerms();
                return;
            }

            // Reached only when the needed acceptance dates are present. A newer version of either
            // document shows updated terms, and a new extended version first clears the stored
            // extended-accepted flag.
            if (currentUser.getNewTosAvailable() || currentUser.getNewExtendedTosAvailable()) {
                if (currentUser.getNewExtendedTosAvailable()) {
                    AppPreferences.setExtendedTosAccepted(false);
                }
                view.showUpdatedTerms();
                return;
            }

            if (AppPreferences.isExtendedTosAccepted()) {
                Analytics.logEventName("app_open_after_end_tos_accepted");
            }
        }

        // A driver without a primary vehicle, or no driver at all, opens home with an empty id.
        CurrentUserQuery.PrimaryVehicle primaryVehicle = driver != null ? driver.getPrimaryVehicle() : null;
        view.openHome(primaryVehicle != null ? primaryVehicle.getId() : "");
    }
}
