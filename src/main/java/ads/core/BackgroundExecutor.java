package ads.core;

/** A {@link ListeningExecutorService} under the name some callers use (the SDK's background executor). */
public interface BackgroundExecutor extends ListeningExecutorService {
}
