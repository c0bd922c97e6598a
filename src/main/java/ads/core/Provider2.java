package ads.core;

public interface Provider2 {
    ResponseConfig provide();
}
