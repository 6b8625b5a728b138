/*
 * Operations a presenter drives on the code-entry screen: show where the code went, clear input,
 * report errors, open terms screens, or finish.
 */
package app.verification;

import app.graphql.ItemViewActions;

public interface CodeEntryView extends ItemViewActions<CodeEntryPresenter> {
    void showError(String error);

    void clearCode();

    void finishWithSuccess();

    void openUpdatedTerms();

    void showTextMessageSent(String phoneNumber);

    void showEmailSent(String emailAddress);

    void openTermsOfService();

    void setReturnToTextVisible(boolean visibleIfTrue);
}
