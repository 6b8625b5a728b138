/*
 * Callbacks the place presenter uses to toggle saving and close the dialog.
 */
package places.add;

import app.graphql.ItemViewActions;

public interface AddPlaceDialogView extends ItemViewActions<AddPlaceView> {

    void setSaveEnabled(boolean enabled);

    void closeView();
}
