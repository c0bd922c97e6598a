package ads.core;

public interface AsyncFunction<I,O> {
}
