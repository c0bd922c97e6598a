/*
 * Carries the InitCallbacks it was built with in a final public field.
 */
package ads.core;

/** Something that tells its ready listeners once it is ready. */
public final class ReadySource {
    public final InitCallbacks listeners;

    public ReadySource(InitCallbacks listeners) {
        this.listeners = listeners;
    }
}
