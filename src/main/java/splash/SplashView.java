package splash;

import app.graphql.ItemViewActions;

public interface SplashView extends ItemViewActions<SplashActions> {

    void showConnectionStatus(boolean connected);

    void showForceUpdate();

    void showUpdateAvailable();

    void showLogin();

    void showTerms();

    void showUpdatedTerms();

    /**
     * An empty vehicle id is passed when the driver has no primary vehicle.
     */
    void openHome(String vehicleId);
}
