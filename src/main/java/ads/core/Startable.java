/*
 * Lifecycle contract with two methods: implementers can be started and stopped.
 */
package ads.core;

public interface Startable {
    void start();

    void stop();
}
