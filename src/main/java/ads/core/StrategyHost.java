package ads.core;

/** The split strategy that a SplitStrategy iterator was made by; its users only pass it around. */
public final class StrategyHost {
}
