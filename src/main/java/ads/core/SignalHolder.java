package ads.core;

/** Loads the ad of type T from the ad server's response (the request and response pair). */
public interface SignalHolder<T> extends AsyncFunction<ComponentPair, T> {
}
