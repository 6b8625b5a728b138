package app.api.parsers;

import app.common.AppPreferences;

/**
 * The session stored on the device. clear() drops it when the driver signs out, is signed out or
 * declines the terms.
 */
public final class ApiCache {

    private static final ApiCache INSTANCE = new ApiCache();

    private ApiCache() {
    }

    public static ApiCache getInstance() {
        return INSTANCE;
    }

    public void clear() {
        AppPreferences.clearLogins();
    }
}
