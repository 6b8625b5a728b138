package subscriptions;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class Requests {
    /**
     * True for a positive request; anything else is reported to the global error handler.
     */
    public static boolean validate(long n) {
        return SubscriptionHelper.validate(n);
    }
}
