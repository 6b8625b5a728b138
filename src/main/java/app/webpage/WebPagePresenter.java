package app.webpage;

import app.graphql.ScreenCallbacks;

public interface WebPagePresenter extends ScreenCallbacks {

    /**
     * Wired to the accept button, while secondary is wired to the decline button.
     */
    void onPrimaryClicked();

    void onSecondaryClicked();
}
