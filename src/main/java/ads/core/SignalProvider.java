package ads.core;

public interface SignalProvider<T> {
}
