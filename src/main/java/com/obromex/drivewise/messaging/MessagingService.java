/*
 * Turns push messages into local notifications and keeps the push token in app preferences.
 * onMessageReceived reads the data payload and hands its text and action type to showNotification,
 * which other code in the app also calls directly, such as the release-notes check.
 * showNotification picks the channel, title, target screen and notification id from the action
 * type, builds a PendingIntent and posts the notification. Ids come from a counter in default
 * shared preferences that every call shares, while some action types use fixed ids so a newer
 * notification of that type replaces the earlier one.
 */
package com.obromex.drivewise.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obromex.drivewise.screens.splash.SplashActivity;
import com.obromex.drivewise.screens.trackingsettings.TrackingSettingsActivity;
import com.obromex.pembridge.uat.R;

import app.api.parsers.FeatureFlags;
import app.common.AppPreferences;
import app.common.Logger;

import java.util.Map;

public class MessagingService extends FirebaseMessagingService {

    /**
     * Removes a posted notification by id, for example the fixed ids 1001 or 1002 used by
     * showNotification; nothing happens when the notification service is unavailable.
     */
    public static void cancelNotification(Context context, final int notificationID) {
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(notificationID);
            Log.w("TAG", "cancelNotification " + notificationID);
        }
    }

    public static void showNotification(final Context context, String text, String actionType) {

        Logger.logDebug("TAG", "NOTIFICATION (" + actionType + "): " + text);

        String channelName = context.getString(R.string.notification_channel_general);
        String channelId = "default_channel";
        String title = context.getString(R.string.app_name);
        int notificationID;
        Class activity = SplashActivity.class;
        SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        // ids without a fixed value cycle through 1..19
        int nextNotificationID = defaultPreferences.getInt("nextNotificationID", 1);
        // The counter is read before the switch, so the cases with fixed ids still advance it
        // below.
        notificationID = nextNotificationID;

        // A null or empty type becomes unknown, which falls to the default case and is still sent
        // as the notification_type extra.
        if (TextUtils.isEmpty(actionType)) actionType = "unknown";

        final Intent intent = new Intent();

        // Matching ignores case, so Tracking and TRACKING both pick the tracking channel.
        switch (actionType.toLowerCase()) {

            case "fg_service_start_error": {
                // This case sets no component, so the intent is resolved by its action alone and
                // opens the system battery optimization settings instead of an app screen.
                intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                activity = null;
                notificationID = 1002;
                break;
            }


            case "tracking": {
                channelName = context.getString(R.string.notification_channel_tracking);
                channelId = "tracking_channel";
                title = context.getString(R.string.notification_title_tracking);
                activity = TrackingSettingsActivity.class;
                break;
            }

            case "release_notes": {
                // With a fixed id, a newer release note replaces the one already shown rather than
                // stacking beside it.
                notificationID = 1001;
                break;
            }

            default: {
                break;
            }
        }

        if (activity != null) {
            intent.setClass(context, activity);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("notification_type", actionType.toLowerCase());
        // The notification id is also the request code, so each id keeps its own PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one, and FLAG_IMMUTABLE stops
        // the receiving side from changing the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentText(text)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels exist only from API level O. Creating a channel whose id already exists
                // does not add a second one, so this can run on every call.
                notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT));
            }

            Log.w("TAG", "Show notification: " + notificationID);
            int id = notificationID;
            notificationManager.notify(id, builder.build());
            // The counter advances only when a notification was posted. Example: a stored value of
            // 19 gives id 19, the increment reaches 20, and the stored value wraps to 1 for the
            // next call.
            if (++nextNotificationID >= 20) {
                nextNotificationID = 1;
            }
            defaultPreferences.edit().putInt("nextNotificationID", nextNotificationID).apply();
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // With the feature flag off, the message is dropped before the base class sees it.
        if(!FeatureFlags.isEnabled()) return;
        super.onMessageReceived(remoteMessage);
        Log.d("FCM", "From: " + remoteMessage.getFrom());
        if (remoteMessage.getData().size() > 0) {
            Logger.logDebug("FCM", "Message data payload: " + remoteMessage.getData());
            Map<String, String> messageData = remoteMessage.getData();
            // Only data messages with non-empty text produce a notification. A missing action_type
            // passes null, which showNotification treats as unknown, and the notification payload
            // below is only logged.
            if(messageData.containsKey("text")){
                String text = messageData.get("text");
                if (!TextUtils.isEmpty(text)) {
                    showNotification(this, text, messageData.get("action_type"));
                }
            }
        }
        if (remoteMessage.getNotification() != null) {
            Logger.logDebug("FCM", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        // The token is saved so that SetupTrackerWorker can later send it as the previous push id
        // when it registers for push.
        AppPreferences.setPushId(s);
    }
}
