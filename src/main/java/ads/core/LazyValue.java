/*
 * LazyProvider implements this, and its lazy() factory returns any existing LazyValue unchanged.
 */
package ads.core;

// A value that is worked out on first get() and then kept.
public interface LazyValue<T> {
    T get();
}
