package signup;

import app.graphql.ItemViewActions;

public interface SignupView extends ItemViewActions<SignupPresenter> {
    void showLoading();

    void setContinueEnabled(boolean enabled);

    void openTosScreen();

    /**
     * Opens the home screen for this vehicle id (empty when the driver has no primary vehicle).
     */
    void showError(String vehicleId);

    void showErrorMessage(int messageId);

    void showErrorDialog(int messageId, int titleId);
}
