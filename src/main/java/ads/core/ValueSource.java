package ads.core;

/** Something that gives a value (dimensions, bytes, a payload) for a request. */
public interface ValueSource<T> {
}
