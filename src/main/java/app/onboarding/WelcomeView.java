/*
 * Screen contract for onboarding: the presenter builds and switches pages and hands account
 * results through it.
 */
package app.onboarding;

import app.graphql.ItemViewActions;

public interface WelcomeView extends ItemViewActions<WelcomeListener> {

    void setupPages();

    void showPage(int page);

    void showAccountInfo(String deviceId, String uuid, int colorStatus);

    /** The account request has ended. */
    default void onRequestCompleted() {
        hideLoading();
    }
}
