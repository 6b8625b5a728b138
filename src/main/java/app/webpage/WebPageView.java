package app.webpage;

import app.graphql.ItemViewActions;

public interface WebPageView extends ItemViewActions<WebPagePresenter> {

    /**
     * A null or empty content loads url; any other content is rendered as HTML.
     */
    void loadContent(String url, String content);

    void openExternalUrl(String url);

    void close();

    /** Hides the buttons behind the progress bar. */
    void showProgress();

    /** The same as showProgress, under the name the presenter calls. */
    default void showLoading() {
        showProgress();
    }

    default void showErrorMessage(int messageId) {
        select(messageId);
    }
}
