package places.add;

import app.graphql.ScreenCallbacks;

/**
 * Calls the add-place dialog forwards to its presenter.
 */
public interface AddPlaceView extends ScreenCallbacks {

    @Override
    void refresh2();

    void submitPlace();

    void onNameChanged(String name);
}
