package ads.core;

public interface ServiceBundle<A,B> {
}
