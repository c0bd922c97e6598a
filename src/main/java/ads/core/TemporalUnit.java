package ads.core;

/** A listener that a {@link ListenerHolder} calls on its handler. */
public interface TemporalUnit {
}
