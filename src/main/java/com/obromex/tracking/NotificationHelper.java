/*
 * Creates the tracker's two notification channels on API 26 and later and builds notifications for
 * them. The ongoing one sits on a low-importance channel, cannot be swiped away and opens the
 * app's launch activity. The general one sits on a high-importance channel and cancels itself when
 * tapped. Icons and color are read from TrackingCore's notification options each time a builder is
 * made, and showNotification posts a finished builder under an id.
 */
package com.obromex.tracking;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

class NotificationHelper extends ContextWrapper {
    private static final String TAG = "f";
    private NotificationManager notificationManager;

    NotificationHelper(Context base) {
        super(base);

        // Channels exist only from API 26; on older releases NotificationCompat ignores the
        // channel ids passed to the builders.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationChannel channel1 = new NotificationChannel("com.obromex.tracking.ongoing",
                getString(R.string.noti_channel_tracking), NotificationManager.IMPORTANCE_LOW);
        channel1.setLightColor(Color.GREEN);
        // The ongoing channel hides its content on a secure lock screen, while the general channel
        // below shows it.
        channel1.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getNotificationManager().createNotificationChannel(channel1);

        NotificationChannel channel2 = new NotificationChannel("com.obromex.tracking.general",
                getString(R.string.noti_channel_general), NotificationManager.IMPORTANCE_HIGH);
        channel2.setLightColor(Color.BLUE);
        channel2.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        getNotificationManager().createNotificationChannel(channel2);
    }

    /**
     * Priority 1 is PRIORITY_HIGH, which only matters before API 26; after that the channel's
     * importance applies. Defaults 0 turns off default sound, vibration and lights, and empty text
     * leaves the content line unset.
     */
    NotificationCompat.Builder buildOngoingNotification(String title, String text) {
        NotificationResources resources = TrackingCore.getInstance().getNotificationOptions();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "com.obromex.tracking.ongoing")
                .setContentTitle(title)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), resources.getLargeIconRes()))
                .setSmallIcon(resources.getSmallIconRes())
                .setColor(resources.getColor())
                .setPriority(1)
                .setAutoCancel(false)
                .setOngoing(true)
                .setDefaults(0);
        if (!TextUtils.isEmpty(text)) {
            builder.setContentText(text);
        }
        final Context context = getApplicationContext();
        Intent launchIntent = null;
        // getLaunchIntentForPackage returns null when the package has no launcher activity; in
        // that case, or on an exception, the notification has no tap action.
        try {
            launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }
        if (launchIntent != null) {
            PendingIntent intent;
            // From API 31 a mutability flag is required; request code 0 means the same
            // PendingIntent is reused for every ongoing notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                intent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                intent = PendingIntent.getActivity(context, 0, launchIntent, 0);
            }
            builder.setContentIntent(intent);
        }
        return builder;
    }

    /**
     * Sets no content intent, so tapping it only dismisses it.
     */
    NotificationCompat.Builder buildGeneralNotification(String title, String text) {
        NotificationResources resources = TrackingCore.getInstance().getNotificationOptions();
        return new NotificationCompat.Builder(getApplicationContext(), "com.obromex.tracking.general")
                .setContentTitle(title)
                .setContentText(text)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), resources.getLargeIconRes()))
                .setSmallIcon(resources.getSmallIconRes())
                .setColor(resources.getColor())
                .setAutoCancel(true);
    }

    void showNotification(int id, NotificationCompat.Builder builder) {
        // Posting with an id already shown replaces that notification, so the ongoing one can be
        // updated in place.
        getNotificationManager().notify(id, builder.build());
    }

    /**
     * Looked up once and cached for the channel setup and every later notify call.
     */
    private NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * Resource ids and color used by both builders, supplied through
     * TrackingCore.getNotificationOptions.
     */
    public static class NotificationResources {
        private int color;
        private int largeIconRes;
        private int smallIconRes;

        public NotificationResources(int largeIconRes, int smallIconRes, int color) {
            this.largeIconRes = largeIconRes;
            this.smallIconRes = smallIconRes;
            this.color = color;
        }

        public int getColor() {
            return color;
        }

        public int getLargeIconRes() {
            return largeIconRes;
        }

        public int getSmallIconRes() {
            return smallIconRes;
        }
    }
}
