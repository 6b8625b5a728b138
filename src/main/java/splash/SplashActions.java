package splash;

import app.graphql.ScreenCallbacks;

public interface SplashActions extends ScreenCallbacks {

    void start();

    /**
     * Called when the optional update prompt is turned down; startup goes on to the user check.
     */
    void continueStartup();
}
