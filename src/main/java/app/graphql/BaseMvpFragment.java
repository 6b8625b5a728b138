/*
 * A fragment base class that holds a bound presenter and handles progress, error snackbars, a
 * sign-out style reset and a blur on the host activity. It looks up its views in lifecycle
 * callbacks: the snackbar host comes from the activity in onActivityCreated, and the progress bar
 * and button come from the fragment's own layout in onViewCreated. Every method that uses one of
 * these views skips that step when the lookup returned null. Errors go through showErrorSnackbar,
 * which formats a string resource, logs it, calls hideProgress and then shows a dismissible
 * snackbar. hide and expand only affect the host when it is a NavigationDrawerActivity.
 */
package app.graphql;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.api.parsers.ApiCache;
import app.common.AppPreferences;
import app.common.Logger;
import app.navigation.NavigationDrawerActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obromex.drivewise.screens.welcome.WelcomeActivity;
import com.obromex.pembridge.uat.R;
import com.obromex.tracking.ModusTracking;

/**
 * T is the presenter type, and bind stores the instance in presenter; bind is final, so subclasses
 * cannot change how it is stored.
 */
public abstract class BaseMvpFragment<T extends ScreenCallbacks> extends DialogFragment implements ItemViewActions<T> {
    private View buttonView;
    private CoordinatorLayout coordinatorLayout;
    private ProgressBar progressBar;

    /**
     * Stays null until bind is called, so subclasses must not use it before then.
     */
    protected T presenter;

    @Override
    public void refresh() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The snackbar host is looked up in the activity's layout, not the fragment's view. If the
        // activity has no view with this id, the field stays null and every snackbar method shows
        // nothing.
        this.coordinatorLayout = (CoordinatorLayout) getActivity().findViewById(R.id.coordinatorLayout);
    }

    @Override
    public final void bind(T presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Either view may be absent from a subclass layout. showProgressBar and hideProgress do nothing
        // unless both were found.
        this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        this.buttonView = view.findViewById(R.id.button);
    }

    @Override
    public final void select(int resMsg) {
        // The cast makes Java pass a single null format argument rather than no arguments, so a
        // placeholder in the message resource would be filled with the text null.
        showErrorSnackbar(resMsg, (Object) null);
    }

    @Override
    public void showProgressBar() {
        if (this.progressBar != null && this.buttonView != null) {
            this.progressBar.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the button's space in the layout, so the spinner
            // takes its place without moving the views around it.
            this.buttonView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showContent() {
        if (this.progressBar != null && this.buttonView != null) {
            this.progressBar.setVisibility(View.GONE);
            this.buttonView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEmpty() {
        // The tracking uninstall, API cache clear and stored-login clear all run before the
        // activity check, so this state is wiped even when the fragment is detached.
        ModusTracking.uninstall();
        ApiCache.getInstance().clear();
        AppPreferences.clearLogins();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            WelcomeActivity.start(activity);
            NotificationManagerCompat.from(activity).cancelAll();
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            // finishAffinity closes every activity in this task's affinity, so Back cannot return
            // to a screen that needs the cleared login.
            ActivityCompat.finishAffinity(activity);
            return;
        }
        // With no activity attached, nothing is navigated; the case is only logged and sent to
        // Crashlytics as a non-fatal NullPointerException.
        Logger.logWarning(getClass().getSimpleName(), "showViewForUnauthorizedUser without activity");
        FirebaseCrashlytics.getInstance().recordException(new NullPointerException("showViewForUnauthorizedUser without activity"));
    }

    public final void showErrorSnackbar(int resMsg, Object... args) {
        String msg = getString(resMsg, args);
        Logger.logWarning(getClass().getSimpleName(), "Show error: " + msg);
        // Progress is hidden even when the snackbar host is missing and no snackbar appears.
        hideProgress();
        if (this.coordinatorLayout != null) {
            Snackbar snackbar = Snackbar.make((View) this.coordinatorLayout, (CharSequence) msg, Snackbar.LENGTH_LONG);
            // This replaces the LENGTH_LONG duration with exactly 5000 ms.
            snackbar.setDuration(5000);
            snackbar.setAction((int) R.string.button_close, view -> dismissOnClose(snackbar, view));
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setMaxLines(5);
            snackbar.show();
        }
    }

    private static void dismissOnClose(Snackbar snackbar, View view) {
        snackbar.dismiss();
    }

    /** As BaseFragment's: the message with an action, until dismissed. */
    @Override
    public void setItemClickListener(int message, int actionId, View.OnClickListener listener) {
        showContent();
        if (this.coordinatorLayout != null) {
            Snackbar.make((View) this.coordinatorLayout, message, Snackbar.LENGTH_INDEFINITE).setAction(actionId, listener).show();
        }
    }

    /** As BaseFragment's: the message filled with the given string resources. */
    @Override
    public void setItemColors(int message, int... args) {
        // Each resource id is resolved to its string before formatting. For example, args
        // {R.string.x} becomes a one-element array holding that string, which then fills the first
        // placeholder of message.
        Object[] strings = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            strings[i] = getString(args[i]);
        }
        showErrorSnackbar(message, strings);
    }

    /** Counterpart of expand: the drawer host's blur shows. */
    @Override
    public void hide() {
        try {
            NavigationDrawerActivity navActivity = (NavigationDrawerActivity) getActivity();
            if (navActivity != null) {
                navActivity.setBlurVisible(true);
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the host's blur off; any other host is ignored in the same way as in hide.
     */
    @Override
    public void expand() {
        try {
            NavigationDrawerActivity navActivity = (NavigationDrawerActivity) getActivity();
            if (navActivity != null) {
                navActivity.setBlurVisible(false);
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }
}
