package ads.core;

/** A request answered through a {@link ResponseCallback}. */
public final class CallbackRequest {
}
