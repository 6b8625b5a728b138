/*
 * Callback through which WelcomeFragment reports a next press on a page.
 */
package app.onboarding;

import app.graphql.ScreenCallbacks;

public interface WelcomeListener extends ScreenCallbacks {

    void onPageNavigated(int currentPage, int pages);
}
