package ads.core;

// The root component's signal client: the collector that gathers the app's signal values.
public interface SignalClient {
}
