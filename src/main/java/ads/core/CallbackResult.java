package ads.core;

/** The result that a lazily started callback future completes with. */
public final class CallbackResult {
}
