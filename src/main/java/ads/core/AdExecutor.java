package ads.core;

/** A {@link ListeningExecutor} under the name some callers use. */
public interface AdExecutor extends ListeningExecutor {
}
