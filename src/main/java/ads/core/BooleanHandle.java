package ads.core;

// A boolean setting that can be read and changed, possibly across a binder.
public interface BooleanHandle {
    boolean get();

    void set(boolean value);
}
