package app.webpage;

import app.graphql.ScreenCallbacks;

public interface WebPagePresenter extends ScreenCallbacks {

    /**
     * Wired to the accept button, while secondary is wired to the decline button.
     */
    void onPrimaryClicked();

    void onSecondaryClicked();

    /** A paused screen drops its pending requests; the next resume loads again. */
    default void onViewPaused() {
        unsubscribe();
    }
}
