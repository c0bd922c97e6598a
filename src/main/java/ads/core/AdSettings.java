package ads.core;

/** The settings module an ad component graph is built with. */
public final class AdSettings {
}
