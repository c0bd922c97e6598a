package ads.core;

// Provides a new thread-pool config for the primary signal tasks (no dependencies).
public final class PrimaryThreadPoolFactory implements TypedCallback<ThreadPoolConfig> {
    public static final PrimaryThreadPoolFactory INSTANCE = new PrimaryThreadPoolFactory();

    @Override
    public final ThreadPoolConfig get() {
        return new ThreadPoolConfig();
    }
}
