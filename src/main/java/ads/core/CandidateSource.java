package ads.core;

/** The source of the signal of the SDK's cached ad candidates (read from the SDK's shared state). */
public final class CandidateSource {
}
