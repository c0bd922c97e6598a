/*
 * Groups four collaborators passed to the constructor into public final fields, so they travel
 * together as one EventMarker object; none is checked for null.
 */
package ads.core;

public final class ComponentHolder implements EventMarker {

  public final SignalProvider2 clock;
  public final ComponentPair store;
  public final RemoteConfig2 config;
  public final AdapterListenerHolder logger;

  public ComponentHolder(
          SignalProvider2 clock,
          ComponentPair store,
          RemoteConfig2 config,
          AdapterListenerHolder logger) {
    this.clock = clock;
    this.store = store;
    this.config = config;
    this.logger = logger;
  }
}
