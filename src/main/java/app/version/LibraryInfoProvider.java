/*
 * Provides the user agent string through one getter.
 */
package app.version;

public interface LibraryInfoProvider {
    String getUserAgent();
}
