/*
 * Presenter actions for the code screen: submitting and resending a code.
 */
package app.verify;

import androidx.annotation.NonNull;

import app.graphql.ScreenCallbacks;

public interface CodePresenter extends ScreenCallbacks {

    void submitCode(@NonNull String code);

    void resendCode();

}
