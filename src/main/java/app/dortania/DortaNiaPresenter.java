/*
 * Button actions the fragment forwards, on top of ScreenCallbacks.
 */
package app.dortania;

import app.graphql.ScreenCallbacks;

public interface DortaNiaPresenter extends ScreenCallbacks {

    void requestBetterDiscount();

    void continueToFinish();
}
