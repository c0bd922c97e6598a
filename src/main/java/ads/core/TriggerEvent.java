package ads.core;

/** The event that triggers a one-time start. */
public final class TriggerEvent {
}
