package ads.core;

/**
 * The policy for failed loads of a media source, handed on to its periods (the retry delays themselves
 * are worked out where loads run, in {@link LoadTask}).
 */
public final class LoadErrorHandler {
}
