/*
 * Watches Wi-Fi network state broadcasts and sends a "network_state_changed" event when the
 * attached NetworkInfo reports a Wi-Fi network as disconnected. The receiver is registered in the
 * constructor and unregistered in destroy, and each broadcast's extras are written to the debug
 * log.
 */
package com.obromex.tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Parcelable;

public class NetworkStateReceiver extends TrackerBase {
    public static final String TAG = "e";

    private Context context;
    private BroadcastReceiver networkReceiver;

    NetworkStateReceiver(ServiceCallbacks service, Context ctx){
        super(service);
        context = ctx;
        // The anonymous receiver calls the enclosing instance's sendEvent, so events go to the
        // service passed to the constructor.
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String action = intent.getAction();
                    StringBuilder builder = new StringBuilder();
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        // Logs each non-null extra as key, value and class name, e.g. "networkInfo
                        // [...] (android.net.NetworkInfo); ".
                        for (String key : bundle.keySet()) {
                            Object entryObj = bundle.get(key);
                            if (entryObj == null) continue;
                            builder.append(String.format("%s %s (%s); ", key,
                                    entryObj, entryObj.getClass().getName()));
                        }
                    }
                    Logger.debug(TAG, action+": "+builder);
                    // Broadcasts without network info, non-Wi-Fi types, and states other than
                    // DISCONNECTED produce only the log line.
                    Parcelable obj = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                    if (obj != null) {
                        NetworkInfo netInfo = (NetworkInfo) obj;
                        if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            if (netInfo.getState() == NetworkInfo.State.DISCONNECTED) {
                                sendEvent("network_state_changed");
                            }
                        }
                    }
                } else {
                    Logger.warn(TAG, "Empty intent received");
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        context.registerReceiver(networkReceiver, filter);
    }

    @Override
    void destroy() {
        super.destroy();
        // Unregistering a receiver that is no longer registered throws IllegalArgumentException,
        // so destroy must run once per instance.
        context.unregisterReceiver(networkReceiver);
    }
}
