package welcome;

import app.graphql.BasePresenter;
import app.scheduler.AppSession;

/**
 * The logged-out start: the driver signs in, signs up, or tries the app first.
 */
public class WelcomePresenter extends BasePresenter<WelcomeFragment> {

    public WelcomePresenter(WelcomeFragment view, AppSession schedulerProvider) {
        super(view, schedulerProvider);
    }

    @Override
    public void subscribe() {
    }

    void signIn() {
        view.openSignIn();
    }

    void signUp() {
        view.openSignUp();
    }

    void tryFirst() {
        view.openTrial();
    }
}
