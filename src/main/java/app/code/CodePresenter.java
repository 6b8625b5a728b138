/*
 * Callbacks the code screen sends for edits, submits and help taps.
 */
package app.code;

import app.graphql.ScreenCallbacks;

public interface CodePresenter extends ScreenCallbacks {
    void onCodeChanged(String digit1, String digit2);
    void onSubmitCode(String digit1, String digit2);
    void onNeedHelpClicked();
}
