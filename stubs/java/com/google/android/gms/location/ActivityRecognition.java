// Stands in for Play-services ActivityRecognition (host stand-in): one client per process.
package com.google.android.gms.location;

import android.content.Context;

public final class ActivityRecognition {
    private static ActivityRecognitionClient client;

    public static synchronized ActivityRecognitionClient getClient(Context context) {
        if (client == null) {
            client = new ActivityRecognitionClient(context.getApplicationContext());
        }
        return client;
    }
}
