/*
 * Shows the confirmation screen after an account change, with the toolbar padding switched off.
 * onCreate reuses or adds the success fragment and binds a presenter that, unlike the other
 * account screens, takes no dependency provider. onResume logs a "Success" screen view.
 */
package com.obromex.drivewise.screens.account.success;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.accountsuccess.AccountSuccessFragment;
import app.accountsuccess.AccountSuccessPresenterImpl;
import app.common.Analytics;
import app.common.Navigation;
import app.navigation.ToolbarActivity;

import com.obromex.pembridge.uat.R;

public class SuccessChangeAccountActivity extends ToolbarActivity {

    public static void start(Context from) {
        // The screen is started with no extras and no request code, so no result flows back to the
        // caller.
        from.startActivity(new Intent(from, SuccessChangeAccountActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateToolbarPadding(false);
        AccountSuccessFragment fragment = (AccountSuccessFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = AccountSuccessFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        new AccountSuccessPresenterImpl(fragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(getClass().getSimpleName(), "Success");
    }

}
