/*
 * Presenter-side action the dialog calls with the checkbox state on continue.
 */
package app.ixbenex;

import app.graphql.ScreenCallbacks;

interface RotatePhoneTipView extends ScreenCallbacks {
    void setDontShowAgain(boolean checked);
}
