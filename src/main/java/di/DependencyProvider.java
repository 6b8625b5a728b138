package di;

import app.scheduler.AppSession;

/**
 * The one shared session the screens hand to their presenters. Each getter is a name some screen
 * calls for it.
 */
public class DependencyProvider extends AppSession {

    private static final DependencyProvider INSTANCE = new DependencyProvider();

    public static DependencyProvider getInstance() {
        return INSTANCE;
    }

    public static DependencyProvider get() {
        return INSTANCE;
    }

    public static AppSession getSession() {
        return INSTANCE;
    }

    public static AppSession provideSession() {
        return INSTANCE;
    }

    public static AppSession getAppSession() {
        return INSTANCE;
    }

    public static AppSession provide() {
        return INSTANCE;
    }
}
