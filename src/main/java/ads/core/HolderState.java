package ads.core;

/** The state a mediation holder keeps for an ad handle it tracks. */
public final class HolderState {
}
