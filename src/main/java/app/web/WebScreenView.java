package app.web;

import app.graphql.ItemViewActions;

/** The release notes screen: an HTML page with a Continue button. */
public interface WebScreenView extends ItemViewActions<WebPresenter> {

    void showHtml(String html);

    /** Hides the button behind the progress bar. */
    void showProgress();

    void startMessagingService();

    /** The screen the app goes to after the notes, for the driver's vehicle. */
    void openNextScreen(String vehicleId);
}
