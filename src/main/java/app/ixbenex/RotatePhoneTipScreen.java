/*
 * Dialog-side callbacks for the presenter, here only closing the dialog.
 */
package app.ixbenex;

import app.graphql.ItemViewActions;

interface RotatePhoneTipScreen extends ItemViewActions<RotatePhoneTipView> {
    void closeDialog();
}
