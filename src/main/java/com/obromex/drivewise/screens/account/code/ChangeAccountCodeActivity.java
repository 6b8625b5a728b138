/*
 * Shows the passcode-entry screen for the phone number passed in. start launches it for a result
 * with request code 7234, which is the code AccountChangeActivity waits for before finishing
 * itself on success. onCreate reuses or adds the code-entry fragment and binds a presenter that
 * carries the phone, and onResume logs an "Enter Passcode" screen view.
 */
package com.obromex.drivewise.screens.account.code;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.common.Analytics;
import app.common.Navigation;
import di.DependencyProvider;
import app.navigation.ToolbarActivity;
import app.verify.CodeEntryFragment;
import app.verify.CodePresenterImpl;

import com.obromex.pembridge.uat.R;

public class ChangeAccountCodeActivity extends ToolbarActivity {

    public static void start(Activity from, String phone) {
        Intent intent = new Intent(from, ChangeAccountCodeActivity.class);
        intent.putExtra("phone", phone);
        // Because this uses startActivityForResult, the outcome returns to the caller's
        // onActivityResult, and 7234 must match the code checked there.
        from.startActivityForResult(intent, 7234);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String phone = getIntent().getStringExtra("phone");
        CodeEntryFragment fragment = (CodeEntryFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = CodeEntryFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        new CodePresenterImpl(fragment, DependencyProvider.getInstance(), phone);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(getClass().getSimpleName(), "Enter Passcode");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up in the toolbar behaves like back and reports the event as handled.
        onBackPressed();
        return true;
    }

}
