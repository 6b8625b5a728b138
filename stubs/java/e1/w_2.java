// Stands in for the obfuscated name of androidx.work.WorkManager; hands on to it.
package e1;

import android.content.Context;

import androidx.work.WorkManager;

public final class w_2 {
    private final WorkManager workManager;

    private w_2(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static w_2 i(Context context) {
        return new w_2(WorkManager.getInstance(context));
    }

    public void a() {
        workManager.cancelAllWork();
    }
}
