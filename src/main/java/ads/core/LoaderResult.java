/*
 * A mutable pair of untyped results. The no-argument constructor leaves both null for the caller
 * to fill in.
 */
package ads.core;

/** What a remote loader call gives back: the main result and the secondary one. */
public final class LoaderResult {
    public Object primary;
    public Object secondary;

    public LoaderResult() {
    }

    public LoaderResult(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
