/*
 * Hosts the contact-agent form. It reuses the fragment already in the content frame, or adds a new
 * one, and wires a ContactAgentPresenter to it using the user id passed in through the launching
 * intent. Callers start this screen for a result from a fragment, and the up arrow behaves the
 * same as Back.
 */
package com.obromex.drivewise.screens.tbyb.contactagent;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.pembridge.uat.R;

import contactagent.ContactAgentFragment;

import di.DependencyProvider;

import app.navigation.ToolbarActivity;

import app.common.Analytics;
import app.common.Navigation;

public class ContactAgentActivity extends ToolbarActivity {

    /**
     * Starting from a fragment routes the result back to that fragment under requestCode. The id
     * travels in the "user" extra, which onCreate reads back.
     */
    public static void startForResult(Fragment context, int requestCode, String userId) {
        Intent intent = new Intent(context.getContext(), ContactAgentActivity.class);
        intent.putExtra("user", userId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a configuration change the fragment manager restores the earlier fragment, so a
        // new one is added only when none is found; otherwise two fragments would stack in
        // contentFrame.
        ContactAgentFragment fragment = (ContactAgentFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = ContactAgentFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        Intent intent = getIntent();
        // Defaults to an empty string when there is no "user" extra, which keeps the presenter's
        // submit button disabled until setUserId supplies an id.
        String userId = "";
        if (intent != null && intent.hasExtra("user"))
            userId = intent.getStringExtra("user");
        // A new presenter is created on every onCreate, including recreation, so a restored
        // fragment also gets a fresh presenter.
        new ContactAgentPresenter(fragment, DependencyProvider.getInstance(), userId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(this.getClass().getSimpleName(), "Contact Agent");
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
