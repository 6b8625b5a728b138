/*
 * Actions the add-place dialog forwards to its presenter: name edits, submit and unsubscribe.
 */
package places.add;

import app.graphql.ScreenCallbacks;

public interface AddPlaceView extends ScreenCallbacks {

    @Override
    void unsubscribe();

    void submitPlace();

    void onNameChanged(String name);
}
