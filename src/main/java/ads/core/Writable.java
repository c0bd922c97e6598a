package ads.core;

/** Writes what it holds (request signals) into a target, usually a Bundle. */
public interface Writable<T> {
    void write(T target);
}
