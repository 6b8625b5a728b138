/*
 * A lazily created singleton Clock whose time comes straight from System.currentTimeMillis, in
 * milliseconds since the epoch.
 */
package app.time;

public class SystemClock implements Clock {
    private static SystemClock instance = null;

    public static SystemClock getInstance() {
        if (instance == null) {
            instance = new SystemClock();
        }
        return instance;
    }

    private SystemClock() {
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
