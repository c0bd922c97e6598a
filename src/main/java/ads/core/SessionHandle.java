/*
 * Wraps the AdInfoHolder of one session, which is set once at construction.
 */
package ads.core;

/** The ad-info session a signal collection runs for. */
public final class SessionHandle {
    public final AdInfoHolder holder;

    public SessionHandle(AdInfoHolder holder) {
        this.holder = holder;
    }
}
