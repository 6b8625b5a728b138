/*
 * Supplies a time as a long count of milliseconds through its single method.
 */
package app.time;

public interface Clock {
    long currentTimeMillis();
}
