package ads.core;

// Provides a new thread-pool config for the pool its mode names (1: the background signal tasks).
public final class ModeFactory implements TypedCallback<ThreadPoolConfig> {
    public final int mode;

    public ModeFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final ThreadPoolConfig get() {
        return new ThreadPoolConfig();
    }
}
