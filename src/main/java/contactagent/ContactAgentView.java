package contactagent;

import app.graphql.ItemViewActions;

public interface ContactAgentView extends ItemViewActions<ContactAgentActions> {
    void showLoading();

    void setSubmitEnabled(boolean enabled);

    void finishWithSuccess();

    void showErrorMessage(int messageId);

    void showErrorDialog(int messageId, int titleId);

    /**
     * Shows the id the form was opened with (the trial user's postal code) in its field.
     */
    void loadUser(String userId);
}
