/*
 * onResult is implemented by default to call write, so an implementer only has to supply write.
 */
package ads.core;

/**
 * Writes what it holds (request signals) into a target, usually a Bundle. It is a {@link ValueCallback2}: being
 * handed the target is writing into it.
 */
public interface Writable<T> extends ValueCallback2<T> {
    void write(T target);

    @Override
    default void onResult(T value) {
        write(value);
    }
}
