/*
 * Receives geofence broadcasts, logs every extra through Logger, and re-sends the extras under the
 * GEOFENCE_TRIGGERED action.
 */
package com.obromex.tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class GeofenceBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "GeofenceBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.debug(TAG, "Broadcast received");
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value != null) {
                    // Each line reads key, then value, then the value's class name in brackets.
                    Logger.debug(TAG, String.format("%s %s (%s)", key,
                            value.toString(), value.getClass().getName()));
                } else {
                    Logger.warn(TAG, "Broadcast bundle value null");
                }
            }
        }
        Intent i = new Intent("com.obromex.tracking.GEOFENCE_TRIGGERED");
        // Limits delivery to receivers in this app's package.
        i.setPackage(context.getPackageName());
        // When the incoming intent has no extras, the forwarded intent is sent without any.
        if (extras != null) {
            i.putExtras(extras);
        }
        context.sendBroadcast(i);
    }
}
