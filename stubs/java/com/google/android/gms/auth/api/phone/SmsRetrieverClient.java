// Stands in for the Play-services SmsRetrieverClient (host stand-in): once consent is asked for, a
// message a test or the start command delivers is broadcast as SMS_RETRIEVED with a consent intent
// that carries the message.
package com.google.android.gms.auth.api.phone;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SmsRetrieverClient {
    static final String ACTION_CONSENT = "com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT";
    private final Context context;

    SmsRetrieverClient(Context context) {
        this.context = context;
    }

    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        return Tasks.forResult(null);
    }

    /** Host side: an SMS arrives and its consent prompt is offered. */
    public static void deliver(Context context, String message) {
        Intent consent = new Intent(ACTION_CONSENT).putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
        Intent intent = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .setPackage(context.getPackageName())
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent);
        context.sendBroadcast(intent);
    }
}
