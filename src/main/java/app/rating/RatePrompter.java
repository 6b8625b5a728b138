/*
 * Decides when to ask the user to rate the app, using counters kept in the rate_and_feedback
 * shared preferences. Callers record the first launch, count events and set thresholds.
 * showRateIfNeeded opens the rating dialog once either the day count or the event count reaches
 * its threshold, unless the app is already rated. The dialogs call back here to mark the app rated
 * or to restart the counters.
 */
package app.rating;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

public final class RatePrompter {

    public static final Companion companion = new Companion();

    public static final void showIfNeeded(FragmentActivity activity) {
        companion.showRateIfNeeded(activity);
    }

    public static final void checkConditions(Context context) {
        companion.incrementEventCount(context);
    }

    public static final void trackLaunch(Context context) {
        companion.recordFirstUse(context);
    }

    public static final void setThresholds(Context context, int daysThreshold, int eventsThreshold) {
        companion.setThresholds(context, daysThreshold, eventsThreshold);
    }

    public static final void setUserId(Context context, String user) {
        companion.setUser(context, user);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void showFeedbackDialog(FragmentActivity activity, int rating) {
            // Mode 0 is private. Every method here opens the same preferences file, so they all
            // share one set of keys.
            SharedPreferences preferences = activity.getSharedPreferences("rate_and_feedback", 0);
            FeedbackDialogFragment.Companion companion = FeedbackDialogFragment.Companion;
            String user = preferences.getString("user", "");
            if (user == null) {
                user = "";
            }
            companion.newInstance(rating, user).show(activity.getSupportFragmentManager(), "FeedbackDialog");
        }

        private final int daysSince(long ts) {
            long now = System.currentTimeMillis();
            // Counts whole days elapsed, truncated: 86400000 ms is one day, so a start 36 hours
            // ago gives 1.
            return (int) ((now - ts) / 86400000);
        }

        public final void showRateIfNeeded(FragmentActivity activity) {
            SharedPreferences prefs = activity.getSharedPreferences("rate_and_feedback", 0);
            // Once rated, the prompt never shows again unless setRated clears the flag.
            if (prefs.getBoolean("rated", false)) {
                return;
            }
            // Defaults of 7 days and 10 events apply until setThresholds stores other values.
            int daysThreshold = prefs.getInt("days_threshold", 7);
            int eventsThreshold = prefs.getInt("events_threshold", 10);
            long days = prefs.getLong("days", 0L);
            int events = prefs.getInt("events", 0);
            // A threshold of zero or less never counts as reached, and the dialog shows if either
            // enabled threshold is met. With the defaults, 3 events after 8 days shows it, while 9
            // events after 2 days does not. With no stored start, days reads as 0, so the day
            // check passes.
            if ((eventsThreshold <= 0 || events < eventsThreshold) && (daysThreshold <= 0 || daysSince(days) < daysThreshold)) {
                return;
            }
            // Skips when either dialog is already attached, so repeated calls do not stack copies.
            if (activity.getSupportFragmentManager().findFragmentByTag("RateDialog") != null || activity.getSupportFragmentManager().findFragmentByTag("FeedbackDialog") != null) {
                return;
            }
            RatingDialogFragment.Companion rateDialogCompanion = RatingDialogFragment.Companion;
            rateDialogCompanion.newInstance().show(activity.getSupportFragmentManager(), "RateDialog");
        }

        public final void setThresholds(Context context, int daysThreshold, int eventsThreshold) {
            SharedPreferences preferences = context.getSharedPreferences("rate_and_feedback", 0);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("days_threshold", daysThreshold);
            editor.putInt("events_threshold", eventsThreshold);
            editor.apply();
        }

        public final void setUser(Context context, String user) {
            SharedPreferences preferences = context.getSharedPreferences("rate_and_feedback", 0);
            preferences.edit().putString("user", user).apply();
        }

        public final void incrementEventCount(Context context) {
            SharedPreferences preferences = context.getSharedPreferences("rate_and_feedback", 0);
            if (preferences.getBoolean("rated", false)) {
                return;
            }
            preferences.edit().putInt("events", preferences.getInt("events", 0) + 1).apply();
        }

        public final void recordFirstUse(Context context) {
            SharedPreferences preferences = context.getSharedPreferences("rate_and_feedback", 0);
            SharedPreferences.Editor editor = preferences.edit();
            // Only the first call stores a time, so later launches leave the start unchanged;
            // resetCounters is what moves it.
            if (!preferences.contains("days")) {
                editor.putLong("days", System.currentTimeMillis());
            }
            editor.apply();
        }

        public final void resetCounters(Context context) {
            SharedPreferences preferences = context.getSharedPreferences("rate_and_feedback", 0);
            // Used by the later and cancel buttons. It restarts the day count from now and zeroes
            // the events, so the prompt waits for a full threshold again.
            preferences.edit().putLong("days", System.currentTimeMillis()).putInt("events", 0).apply();
        }

        public final void setRated(Context context, boolean rated) {
            SharedPreferences preferences = context.getSharedPreferences("rate_and_feedback", 0);
            preferences.edit().putBoolean("rated", rated).apply();
        }
    }
}
