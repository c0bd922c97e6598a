package ads.core;

public interface ReleasableCallback {
    void release();
}
