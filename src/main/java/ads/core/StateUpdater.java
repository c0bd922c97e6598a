/*
 * A single-method interface, so an implementation can be given as a lambda or method reference.
 */
package ads.core;

/** Something whose state ActionRunnable brings up to date when it runs. */
public interface StateUpdater {
    void update();
}
