package app.web;

import app.graphql.ScreenCallbacks;

/** The release notes screen's presenter: loads the notes and moves on at Continue. */
public interface WebPresenter extends ScreenCallbacks {

    void onContinueClicked();
}
