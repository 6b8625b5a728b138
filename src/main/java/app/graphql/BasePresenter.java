/*
 * Base for presenters that bind a view, keep the screen's subscriptions in one container and turn
 * failures into messages on the view. The constructor binds the view to the presenter, unsubscribe
 * and replaceDisposable act on the shared container, and reset runs a one-time support check whose
 * answer is cached in userValidated before the view refreshes. handleError sorts a Throwable by
 * its exact class, reports some cases to Crashlytics and shows a string resource or the empty
 * state. Network-type failures first go through checkConnection, which asks the repository whether
 * the device is online and picks the no-connection or server-error message from that answer.
 */
package app.graphql;

import aa.k_2;

import com.apollographql.apollo3.exception.ApolloHttpException;
import com.apollographql.apollo3.exception.ApolloNetworkException;
import com.apollographql.apollo3.exception.ApolloParseException;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obromex.drivewise.network.ApiException;
import com.obromex.drivewise.screens.code.LoginCodePresenter;
import com.obromex.pembridge.uat.R;

import app.api.parsers.DriveWiseRepository;
import app.api.parsers.FeatureFlags;
import app.common.ApplicationHolder;
import app.common.Logger;
import app.common.Preconditions;
import app.scheduler.AppSession;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

/**
 * V is the view type; every subclass gets that view bound to itself while it is being constructed.
 */
public abstract class BasePresenter<V extends ItemViewActions>  implements ScreenCallbacks {
    protected final String tag;
    protected final V view;
    protected final AppSession schedulerProvider;
    private da.a_2 disposables;
    private da.b_2 loadDisposable;
    /**
     * Tri-state: null means the support check has not finished, TRUE lets reset refresh the view,
     * and FALSE makes reset do nothing.
     */
    private Boolean userValidated = null;

    public BasePresenter(V view, AppSession schedulerProvider) {
        tag = this.getClass().getSimpleName();
        this.view = view;
        // Fails at once on a null provider; a null view fails instead at view.bind below.
        this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        disposables = new da.a_2();
        // Runs after this class's fields are set, so the view sees a ready scheduler and
        // container, but a subclass's own fields are still unset at this point.
        view.bind(this);
    }

    protected void addDisposable(final da.b_2 disposable) {
        this.disposables.d(disposable);
    }

    @Override
    public void unsubscribe() {
        disposables.e();
    }

    /**
     * The name InTripPresenter's onFinish calls unsubscribe under: the screen's work stops.
     */
    public void onFinish() {
        unsubscribe();
    }

    /**
     * Calls e() on the container, the same call unsubscribe makes, before adding the new one, so
     * subscriptions added earlier get the unsubscribe treatment first.
     */
    protected void replaceDisposable(final da.b_2 disposable) {
        this.disposables.e();
        addDisposable(disposable);
    }

    /**
     * Reached only from handleError's network branch. The online check is chained through the io
     * and main schedulers. If the device reports online, the original error goes to Crashlytics
     * with WWW connected set and the server-error text is shown; otherwise the no-connection text
     * is shown. A failure of the check itself goes back to handleError.
     */
    private void checkConnection(final Throwable ex) {
        replaceDisposable(
                k_2.f(BasePresenter::fetchUserStatus)
                .k(schedulerProvider.ioScheduler())
                .g(schedulerProvider.mainScheduler())
                .i(
                        connected -> {
                            if (connected) {
                                Logger.logDebug(getClass().getSimpleName(), "Internet connection is ok.");
                                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

                                crashlytics.setCustomKey("WWW connected", true);
                                crashlytics.setCustomKey("Class", ex.getClass().toString());
                                crashlytics.setCustomKey("Message", ex.getMessage());
                                crashlytics.setCustomKey("Unknown error", false);
                                crashlytics.recordException(ex);
                                view.select(R.string.error_server_error);
                            } else {
                                Logger.logWarning(getClass().getSimpleName(), "Internet connection failed.");
                                view.select(R.string.error_no_connection);
                            }
                            view.hideLoading();
                        },
                        this::handleError
                )
        );
    }

    @Override
    public void reset() {
        // Boolean.TRUE.equals keeps the null state from being unboxed.
        if (Boolean.TRUE.equals(userValidated)) {
            view.refresh();
        } else if (userValidated == null) {
            loadDisposable =
                    k_2.f(ApplicationHolder.instance::isSupported)
                            .k(schedulerProvider.ioScheduler()).g(schedulerProvider.mainScheduler())
                            .i(this::onUserValidated, this::handleError);
        }
    }

    /**
     * Caches the answer so later reset calls skip the check; a false answer is cached too, so no
     * later reset refreshes.
     */
    private void onUserValidated(Boolean supported) throws Exception {
        this.userValidated = supported;
        if (supported) {
            view.refresh();
        }
    }

    /**
     * Classes are compared with ==, so a subclass of any listed exception falls into the
     * unknown-error branch. Every path except the feature-flag early return and the network branch
     * ends at hideLoading below.
     */
    public void handleError(final Throwable ex) {
        final Class<? extends Throwable> clazz = ex.getClass();

        final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        if (clazz == ApolloNetworkException.class || clazz == ConnectException.class || clazz == ApolloParseException.class || clazz == SocketTimeoutException.class || clazz == UnknownHostException.class || clazz == SSLHandshakeException.class || clazz == JSONException.class) {
            Logger.logError(getClass().getSimpleName(), clazz.getSimpleName() + ": " + ex.getMessage());

            // With the flag off, every presenter except LoginCodePresenter just shows the empty
            // state; this path returns before hideLoading and skips the connectivity check.
            if (!FeatureFlags.isEnabled() && this.getClass() != LoginCodePresenter.class) {
                view.onEmpty();
                return;
            }

            // Of the network group, only parse failures and timeouts are recorded here; the rest
            // are recorded by checkConnection, and only if the device turns out to be online.
            if (clazz == ApolloParseException.class || clazz == SocketTimeoutException.class) {
                crashlytics.setCustomKey("Class", clazz.toString());
                crashlytics.setCustomKey("Message", ex.getMessage());
                crashlytics.setCustomKey("Unknown error", false);
                crashlytics.recordException(ex);
                ex.printStackTrace();
            }

            // the connectivity check reports the error and hides the loading state itself
            checkConnection(ex);
            return;
        } else if (clazz == ApolloHttpException.class) {
            Logger.logError(getClass().getSimpleName(), "ApolloHttpException: " + ex.getMessage());
            // Matched by substring in this order. For example, "HTTP 401" gives the empty state,
            // "HTTP 502" gives the server-error text, and "HTTP 503" matches neither and shows
            // error_unknown.
            if (ex.getMessage().contains("401")) {
                Logger.logWarning(getClass().getSimpleName(), "Show screen for unauthorized user.");
                view.onEmpty();
            } else if (ex.getMessage().contains("500") || ex.getMessage().contains("404") || ex.getMessage().contains("502")) {
                crashlytics.recordException(ex);
                view.select(R.string.error_server_error);
            } else {
                crashlytics.setCustomKey("ApolloHttpException Message", ex.getMessage());
                crashlytics.recordException(ex);
                view.select(R.string.error_unknown);
            }
        } else if (clazz == ApiException.class) {
            ApiException apiException = (ApiException) ex;
            Logger.logError(getClass().getSimpleName(), "ApiException: " + apiException.getMessage() + "; code: " + apiException.getCode());
            // Codes are compared as strings. Only parse_failed and unlisted codes go to
            // Crashlytics; the three server codes just show the message.
            switch (apiException.getCode()) {
                case "internal_server_error":
                case "external_server_error":
                case "send_message_error":
                    view.select(R.string.error_server_error);
                    break;

                case "parse_failed":
                    crashlytics.setCustomKey("Api Ex", apiException.getMessage());
                    crashlytics.setCustomKey("Api Ex Code", apiException.getCode());
                    crashlytics.recordException(ex);
                    view.select(R.string.error_server_error);
                    break;

                case "unauthenticated":
                    Logger.logWarning(getClass().getSimpleName(), "Show screen for unauthorized user.");
                    view.onEmpty();
                    break;

                default:
                    crashlytics.setCustomKey("Api Ex", apiException.getMessage());
                    crashlytics.setCustomKey("Api Ex Code", apiException.getCode());
                    crashlytics.recordException(ex);
                    view.select(R.string.error_unknown);
                    break;
            }
        } else {
            // Anything not matched above is logged and recorded with Unknown error set to true,
            // unlike the false set on the other paths.
            Logger.logError(getClass().getSimpleName(), "Unknown error. Class: " + clazz + "; Message: " + ex.getMessage());
            crashlytics.setCustomKey("Class", clazz.toString());
            crashlytics.setCustomKey("Message", ex.getMessage());
            crashlytics.setCustomKey("Unknown error", true);
            crashlytics.recordException(ex);
            ex.printStackTrace();

            view.select(R.string.error_unknown);
        }
        view.hideLoading();
    }

    /**
     * Supplies checkConnection's online answer straight from the repository's isOnline.
     */
    private static Boolean fetchUserStatus() throws Exception {
        return DriveWiseRepository.getInstance2().isOnline();
    }
}
