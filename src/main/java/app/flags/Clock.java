/*
 * Supplies the current time in milliseconds through a single method.
 */
package app.flags;

public interface Clock {
    long currentMillis();
}
