package signup;

import app.graphql.ScreenCallbacks;

/**
 * The trial sign-up screen's actions: the postal code typed, the trial terms ticked, Continue.
 */
public interface SignupPresenter extends ScreenCallbacks {
    void onNameTextChanged(String name);

    void onContinueClicked();

    void onTosCheckedChanged(boolean accepted);
}
