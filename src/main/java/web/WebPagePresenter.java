/*
 * Lets a presenter send content to the web screen as a url or as HTML.
 */
package web;

import app.graphql.ItemViewActions;

public interface WebPagePresenter extends ItemViewActions<WebPageView> {

    void loadContent(String url, String html);

}
