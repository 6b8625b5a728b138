/*
 * Callback type for the web screen's presenter; it adds nothing to ScreenCallbacks.
 */
package web;

import app.graphql.ScreenCallbacks;

public interface WebPageView extends ScreenCallbacks {
}
