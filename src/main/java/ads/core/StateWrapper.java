/*
 * Wraps one LoadedState in a final field, fixed at construction.
 */
package ads.core;

// The loaded state of an ad as its listeners are handed it.
public final class StateWrapper {
    public final LoadedState state;

    public StateWrapper(LoadedState state) {
        this.state = state;
    }
}
