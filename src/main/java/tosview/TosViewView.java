package tosview;

import app.graphql.ItemViewActions;

public interface TosViewView extends ItemViewActions<TosViewContract> {

    void showLoading();

    /** html is shown as the page; title may be empty. */
    void showTos(String title, String html);

    void showError(int messageId);
}
