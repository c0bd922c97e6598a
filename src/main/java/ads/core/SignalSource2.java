package ads.core;

/** Counters of a decoder that listeners are handed; readers lock it to see the latest values. */
public final class SignalSource2 {
}
