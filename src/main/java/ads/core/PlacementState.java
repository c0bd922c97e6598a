package ads.core;

/** The state of an ad placement that TaskWrapper2 (variant 25) wraps. */
public interface PlacementState {
}
