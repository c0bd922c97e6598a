package ads.core;

/** Extra data of an {@link ActionHolder}. */
public final class ActionPayload {
}
