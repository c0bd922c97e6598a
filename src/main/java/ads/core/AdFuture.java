package ads.core;

public class AdFuture<T> {
}
