package app.webpage;

import app.graphql.ItemViewActions;

public interface WebPageView extends ItemViewActions<WebPagePresenter> {

    /**
     * A null or empty content loads url; any other content is rendered as HTML.
     */
    void loadContent(String url, String content);

    void openExternalUrl(String url);

    void close();
}
