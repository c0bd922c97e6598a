package app.upload;

/** A task to perform an operation exactly once. */
public abstract class GuardedTask extends ServiceWrapper {
    public boolean started;

    /**
     * Creates a new task associated with the specified store.
     * @param store The owning component.
     */
    public GuardedTask(AppEventStore store) {
        super(store);
        service.retryCount++;
    }

    /** Executes the operation. {@link #checkStarted()} will succeed from now on. */
    public final void start() {
        if (started) {
            throw new IllegalStateException(Strings.XorCodec.decode("", ""));
        }
        execute();
        service.batchSize++;
        this.started = true;
    }

    /** Throws if {@link #start()} has not been executed. */
    public final void checkStarted() {
        if (!started) {
            throw new IllegalStateException(Strings.XorCodec.decode("", ""));
        }
    }

    /** The same check as {@link #checkStarted()}, as other callers name it. */
    public final void assertStarted() {
        checkStarted();
    }

    public final void ensureWritable() {
        checkStarted();
    }

    /**
     * Performs the operation. Called once by {@link #start()}.
     */
    public abstract boolean execute();
}
