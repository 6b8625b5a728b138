package diagnostic;

import app.graphql.ItemViewActions;

/** The app diagnostic screen: it reads the device's checks itself and lists them. */
public interface AppDiagnosticView extends ItemViewActions<DiagnosticState> {
}
