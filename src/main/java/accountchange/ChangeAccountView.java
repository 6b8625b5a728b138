package accountchange;

import app.graphql.ItemViewActions;

public interface ChangeAccountView extends ItemViewActions<ChangeAccountPresenter> {

    void showValue(String value);

    /**
     * The typed value failed the app's check; nothing was sent.
     */
    void showInvalid(int messageId);

    /**
     * A new phone waits for the code the server sent to it.
     */
    void openCodeEntry(String phone);

    void openSuccess();

}
