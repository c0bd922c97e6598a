/*
 * Supplies one LoadState, created once when the class loads and returned by every getResult call.
 */
package ads.core;

public final class DefaultLoggerProvider implements ResultSource<LoadState> {
    public static final LoadState DEFAULT_LOGGER = LoadState.create();

    @Override
    public final LoadState getResult() {
        return DEFAULT_LOGGER;
    }
}
