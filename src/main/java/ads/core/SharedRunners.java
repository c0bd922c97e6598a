/*
 * One RunnerSource, made when the class loads and shared by every reader.
 */
package ads.core;

// Holds the signal graph's shared runner source.
public final class SharedRunners {
    public static final RunnerSource sharedRunner = new RunnerSource();

    private SharedRunners() {
    }
}
