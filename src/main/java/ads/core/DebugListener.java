package ads.core;

// Listens to an ad request on behalf of the request's debug tools; the adapter adds it to the ad's base listeners.
public interface DebugListener {
}
