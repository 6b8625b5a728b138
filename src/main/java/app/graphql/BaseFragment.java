/*
 * Supplies shared screen behaviour for fragments driven by a presenter of type T: toggling between
 * progress and content, error snackbars and toasts, the toolbar title, the drawer blur, clearing
 * stored logins, and closing the app. A presenter is attached through bind, and presenter.reset
 * runs there and again once the view exists, so a presenter bound before the view is created is
 * reset twice. The coordinator layout comes from the host activity in onActivityCreated, while the
 * progress bar and button come from the fragment's own view in onViewCreated. Each snackbar and
 * visibility change is skipped while the view it needs is missing.
 */
package app.graphql;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.b_2;
import androidx.core.app.n0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obromex.drivewise.screens.welcome.WelcomeActivity;
import com.obromex.pembridge.uat.R;
import com.obromex.tracking.ModusTracking;

import app.api.parsers.ApiCache;
import app.common.AppPreferences;
import app.common.Logger;
import app.navigation.NavigationDrawerActivity;
import app.navigation.ToolbarActivity;

public abstract class BaseFragment<T extends ScreenCallbacks> extends Fragment implements ItemViewActions<T> {
    /**
     * Taken from the activity's layout rather than the fragment view, and null until
     * onActivityCreated, so earlier snackbars are skipped.
     */
    private CoordinatorLayout coordinatorLayout;
    protected T presenter;
    private ProgressBar progressBar;
    private View buttonView;

    @Override
    public final void setItemClickListener(int message, int actionId, View.OnClickListener listener) {
        showContent();
        if (coordinatorLayout != null) {
            // -2: the snackbar stays until it is dismissed
            Snackbar.make(coordinatorLayout, message, -2).setAction(actionId, listener).show();
        }
    }

    @Override
    public final void setItemColors(int message, int... args) {
        // Each element of args is a string resource id, resolved to its text and used as a format
        // argument; for example, args {R.string.x} fills %1$s in message with the text of
        // R.string.x.
        Object[] strings = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            int arg = args[i];
            strings[i] = getString(arg);
        }
        showError(message, strings);
    }

    @Override
    public void showProgressBar() {
        if (progressBar != null && buttonView != null) {
            progressBar.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // while loading.
            buttonView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showContent() {
        if (progressBar != null && buttonView != null) {
            progressBar.setVisibility(View.GONE);
            buttonView.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle2(String name) {
        try {
            // A host that is not a ToolbarActivity throws ClassCastException here; it is caught
            // and printed, and the title stays unchanged.
            ToolbarActivity activity = (ToolbarActivity) getActivity();
            if (activity != null)
                activity.setTitle(name);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hide() {
        try {
            // hide turns the drawer activity's blur on and expand turns it off; in any other host
            // both only print the cast exception.
            NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();
            if (activity != null)
                activity.setBlurVisible(true);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void expand() {
        try {
            NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();
            if (activity != null)
                activity.setBlurVisible(false);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        coordinatorLayout = (CoordinatorLayout) getActivity().findViewById(R.id.coordinatorLayout);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        buttonView = view.findViewById(R.id.button);
        // presenter stays null until bind runs, and bind then does its own reset.
        if (presenter != null) {
            presenter.reset();
        }
    }

    @Override
    public void onEmpty() {
        // Uninstalls tracking and clears the API cache and stored logins before the activity
        // check, so these steps happen whether or not an activity is found.
        ModusTracking.uninstall();
        ApiCache.getInstance().clear();
        AppPreferences.clearLogins();
        e1.w_2.i(requireContext()).a();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Opens the welcome screen with a fade transition; without an activity, the case is
            // only logged and recorded as a non-fatal exception in Crashlytics.
            WelcomeActivity.start(activity);
            n0_2.c(activity).b();
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            b_2.b(activity);
        } else {
            Logger.logError(getClass().getSimpleName(), "showViewForUnauthorizedUser without activity");
            FirebaseCrashlytics.getInstance().recordException(new NullPointerException("showViewForUnauthorizedUser without activity"));
        }
    }

    @Override
    public final void bind(T presenter) {
        this.presenter = presenter;
        presenter.reset();
    }

    @Override
    public void refresh() {
        Activity activity = getActivity();
        if (activity != null) {
            // A long toast built from error_root_detected with the app name as its argument;
            // finishAffinity then closes this activity and the ones below it in the task with the
            // same affinity.
            Toast.makeText(activity, getString(R.string.error_root_detected, getString(R.string.app_name)), Toast.LENGTH_LONG).show();
            activity.finishAffinity();
        }
    }

    public final void showError(int messageId, Object... formatArgs) {
        String message = getString(messageId, formatArgs);
        Logger.logWarning(getClass().getSimpleName(), "Show error: " + message);
        showContent();
        // The warning is logged even when no snackbar can be shown because the fragment is not
        // added or no coordinator layout was found.
        if (isAdded() && coordinatorLayout != null) {
            Snackbar snackbar = Snackbar.make(coordinatorLayout, message, 0);
            // Overrides the length passed to make, so the snackbar stays for 5000 ms unless its
            // close action dismisses it earlier.
            snackbar.setDuration(5000);
            snackbar.setAction(R.string.button_close, view1 -> snackbar.dismiss());
            TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            tv.setMaxLines(5);
            snackbar.show();
        }
    }

    public final void showToast(int messageId) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), messageId, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void select(int messageId) {
        // Casting null to Object passes an array holding one null element, so getString receives a
        // single null format argument rather than a null array.
        showError(messageId, (Object) null);
    }
}
