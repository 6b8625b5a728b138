package accountchange;

import app.graphql.ScreenCallbacks;

public interface ChangeAccountPresenter extends ScreenCallbacks {

    /**
     * Triggered by the save button with the typed value.
     */
    void save(String value);

}
