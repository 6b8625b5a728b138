/*
 * Hosts the passcode-entry screen: onCreate reads phone, email and a create-account flag from the
 * launching intent, reuses the CodeEntryFragment already in the content frame or adds a new one,
 * and binds a fresh LoginCodePresenter to it with the DependencyProvider. The two launchers differ
 * in the flag: launch stores create_account as true, while launchForResult leaves it out so
 * onCreate reads false, and sends the result back to the calling fragment.
 */
package com.obromex.drivewise.screens.code;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.pembridge.uat.R;

import app.navigation.ToolbarActivity;
import di.DependencyProvider;
import app.common.Analytics;
import app.common.Navigation;
import app.verification.CodeEntryFragment;

public class LoginCodeActivity extends ToolbarActivity {

    public static void launch(Context c, String phone, String email) {
        Intent intent = new Intent(c, LoginCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("email", email);
        intent.putExtra("create_account", true);
        c.startActivity(intent);
    }

    /**
     * Uses the fragment's host activity as the context; with no create_account extra, the
     * presenter treats the code as a login rather than a sign-up.
     */
    public static void launchForResult(Fragment f, int requestCode, String phone, String email) {
        Intent intent = new Intent(f.getActivity(), LoginCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("email", email);
        f.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String phone = getIntent().getStringExtra("phone");
        final String email = getIntent().getStringExtra("email");
        boolean createAccount = getIntent().getBooleanExtra("create_account", false);
        CodeEntryFragment f = (CodeEntryFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After recreation the existing fragment is kept, but a new presenter is still attached to
        // it on every onCreate.
        if (f == null) {
            f = CodeEntryFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), f, R.id.contentFrame);
        }
        new LoginCodePresenter(f, DependencyProvider.get(), phone, email, createAccount);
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

    /**
     * Up navigation is routed through onBackPressed and reported as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
