/*
 * Lets the user change one account field: email, phone or name. start packs the old values into
 * extras. onCreate picks the title and the field tag from the first non-empty extra, reuses or
 * adds the fragment, and hands all three old values to the presenter. onResume logs a screen view
 * named after that tag, and a successful result for request 7234 closes the screen.
 */
package com.obromex.drivewise.screens.account.change;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import accountchange.ChangeAccountFragment;
import accountchange.ChangeAccountPresenterImpl;

import app.common.Analytics;
import app.common.Navigation;
import di.DependencyProvider;
import app.navigation.NavigationDrawerActivity;

import com.obromex.pembridge.uat.R;

public class AccountChangeActivity extends NavigationDrawerActivity {
    /**
     * Per instance; stays empty unless one of the extras is non-empty.
     */
    private String changedField = "";

    /**
     * Any of the three values may be null; a null extra reads back as null in onCreate, which
     * treats it like an empty string.
     */
    public static void start(Context from, String oldEmail, String oldPhone, String oldName) {
        Intent intent = new Intent(from, AccountChangeActivity.class);
        intent.putExtra("email", oldEmail);
        intent.putExtra("phone", oldPhone);
        intent.putExtra("name", oldName);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String oldEmail = getIntent().getStringExtra("email");
        String oldPhone = getIntent().getStringExtra("phone");
        String oldName = getIntent().getStringExtra("name");
        // Order matters: email wins over phone, and phone over name. With all three null or empty,
        // the title stays at its default and changedField stays empty.
        if (oldEmail != null && !oldEmail.isEmpty()) {
          setTitle(R.string.account_updateEmail);
          changedField = "email";
        }
        else if (oldPhone != null && !oldPhone.isEmpty()) {
          setTitle(R.string.account_updateCellPhone);
          changedField = "phone";
        }
        else if (oldName != null && !oldName.isEmpty()) {
          setTitle(R.string.account_updateName);
          changedField = "name";
        }
        // A fragment already in the frame means the activity was recreated, so it is reused rather
        // than added a second time.
        ChangeAccountFragment fragment = (ChangeAccountFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = ChangeAccountFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        // A new presenter is built on every onCreate, including after recreation, and receives the
        // raw extras whether or not they are empty.
        new ChangeAccountPresenterImpl(fragment, DependencyProvider.getInstance(), oldEmail, oldPhone, oldName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When changedField is still empty, no case matches and no screen view is logged.
        switch (changedField) {
          case "name": Analytics.logScreenView(getClass().getSimpleName(), "Update Name"); break;
          case "email": Analytics.logScreenView(getClass().getSimpleName(), "Update E-mail"); break;
          case "phone": Analytics.logScreenView(getClass().getSimpleName(), "Update Cell Phone"); break;
        }
    }

    // Closes this screen once the passcode screen (request 7234) reports success.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code or request code leaves this screen open.
        if (resultCode == RESULT_OK) {
            if (requestCode == 7234) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes through the same back handling, and returning true reports the event
        // as handled.
        onBackPressed();
        return true;
    }

}
