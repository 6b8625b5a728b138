// Stands in for Firebase Installations (host stand-in): an installation id made once on the device
// and kept in its preferences is not needed here, so one id per process is made and logged.
package com.google.firebase.installations;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseInstallations {
    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();
    private final String id = UUID.randomUUID().toString();

    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    public Task<String> getId() {
        Log.i("Installations", "id: " + id);
        return Tasks.forResult(id);
    }
}
