package diagnostic;

import app.graphql.BasePresenter;
import app.scheduler.AppSession;

/**
 * The app diagnostic screen's presenter. The checks are device state that the screen reads on
 * every resume, so there is nothing to load; the base class does the supported-device check.
 */
public final class AppDiagnosticPresenter extends BasePresenter<AppDiagnosticView> implements DiagnosticState {

    public AppDiagnosticPresenter(AppDiagnosticView view, AppSession schedulerProvider) {
        super(view, schedulerProvider);
    }

    @Override
    public void subscribe() {
    }
}
