package ads.core;

public class AdapterListenerHolder<A,B> {
}
