package ads.core;

// Holds a shared default instance
public interface DefaultProviderHolder {
  DefaultProviderHolder DEFAULT_INSTANCE = new HandlerFactory();
}
