/*
 * Single-method interface for objects that can be told to start.
 */
package ads.core;

public interface Startable2 {
    void start();
}
