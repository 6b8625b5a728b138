/*
 * Screen operations the code presenter calls after verifying, failing or resending a code.
 */
package app.verify;

import androidx.annotation.Nullable;

import app.graphql.ItemViewActions;

public interface CodeView extends ItemViewActions<CodePresenter> {

    void onVerified();

    void clearCode();

    void showCodeSentTo(@Nullable String phoneNumber);

}
