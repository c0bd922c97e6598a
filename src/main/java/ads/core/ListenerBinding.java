package ads.core;

public class ListenerBinding<T> {
}
