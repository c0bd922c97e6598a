package ads.core;

/** The source of the JSON signals' writer (SignalCollector5, kind 3). */
public final class JsonSignalFactory {
}
