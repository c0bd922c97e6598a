/*
 * The State object is made once per holder, and its flag is read and written directly.
 */
package ads.core;

/** Holds the state of a toggle that a click sets. */
public final class ToggleHolder {
    public final State state = new State();

    /** Whether the toggle was checked. */
    public static final class State {
        public boolean checked;
    }
}
