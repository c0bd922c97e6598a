package ads.core;

/** Marks the mediation holders that the adapter wrappers hand to an adapter as its result target. */
public interface ResultCallback11 {
}
