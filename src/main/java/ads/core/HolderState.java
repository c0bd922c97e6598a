/*
 * A one-way flag: release sets released, nothing here clears it, and volatile makes a set on one
 * thread visible to reads on others.
 */
package ads.core;

/** The state a mediation holder keeps for an ad handle it tracks. */
public final class HolderState {
    /** Set once the load it tracks was given up. */
    public volatile boolean released;

    public void release() {
        released = true;
    }
}
