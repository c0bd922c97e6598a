/*
 * Supplier with a single method; each implementer decides whether get() builds a new value or
 * returns one it holds.
 */
package ads.core;

// The one provider of the component graph: every factory, holder and wrapper hands out its value through get().
public interface Provider3<T> {
    T get();
}
