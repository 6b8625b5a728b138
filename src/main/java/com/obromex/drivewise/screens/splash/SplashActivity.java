/*
 * Sets up the launch screen. A splash object is obtained from g_2 before the base onCreate and
 * given fadeOut through d. The logger is tagged with app, system and environment attributes,
 * tutorial preferences are cleared, and a SplashFragment in the content frame gets a
 * SplashPresenter. A fresh launch from a notification also logs which kind of notification opened
 * the app.
 */
package com.obromex.drivewise.screens.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.obromex.pembridge.uat.R;

import app.common.Analytics;
import app.common.AppPreferences;
import app.common.Navigation;
import app.navigation.ToolbarActivity;

import logging.AppLogger;

import di.DependencyProvider;

import splash.SplashFragment;

import w.g_2;
import w.r_2;

public class SplashActivity extends ToolbarActivity {

    /**
     * Fades splashScreen.a() from opaque to transparent over 200 ms with deceleration, and calls
     * splashScreen.b() only once the fade has ended.
     */
    private void fadeOut(final r_2 splashScreen) {
        ObjectAnimator fadeSplashScreen = ObjectAnimator.ofFloat(splashScreen.a(), View.ALPHA, 1f, 0f);
        fadeSplashScreen.setInterpolator(new DecelerateInterpolator());
        fadeSplashScreen.setDuration(200);

        // call remove after the animation completes
        fadeSplashScreen.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                splashScreen.b();
            }
        });

        fadeSplashScreen.start();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        final g_2 splashScreen = g_2.c(this);

        super.onCreate(savedInstanceState);

        splashScreen.d(this::fadeOut);

        AppLogger.setAttribute("App_Version", "7.1.0 (345)");
        AppLogger.setAttribute("System_Version", "Android " + Build.VERSION.RELEASE);
        AppLogger.setAttribute("Env", "https://api-uat.example");

        // Runs on every creation, recreations included.
        AppPreferences.setTutorialActive(false);
        AppPreferences.setTutorialNext("");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        setActionBarVisible(false);

        // After recreation the fragment may already be in contentFrame, and reusing it avoids
        // adding a second copy; a new presenter is built for whichever fragment is present.
        SplashFragment fragment = (SplashFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = SplashFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        new SplashPresenter(fragment, DependencyProvider.getSession());

        Intent intent = getIntent();
        // Logged on a fresh start only, not again when the screen is recreated.
        if (savedInstanceState == null && intent != null) {
            String notificationType = intent.getStringExtra("notification_type");
            // A null or empty extra logs nothing; "scoring" gets its own event, and any other
            // value gets the generic one.
            if (!TextUtils.isEmpty(notificationType)) {
                if ("scoring".equals(notificationType)) {
                    Analytics.logEventName("app_open_from_scoring_notification");
                } else {
                    Analytics.logEventName("app_open_from_notification");
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(getClass().getSimpleName(), "Splash Screen");
    }
}
