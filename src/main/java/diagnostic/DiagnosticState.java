package diagnostic;

import app.graphql.ScreenCallbacks;

/** The app diagnostic screen's presenter, as the screen sees it. */
public interface DiagnosticState extends ScreenCallbacks {
}
