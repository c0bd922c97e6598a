package ads.core;

public class ListenerEntry<T> {
}
