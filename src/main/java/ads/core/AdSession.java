package ads.core;

/** The ad session a component graph is built for. */
public final class AdSession {
}
