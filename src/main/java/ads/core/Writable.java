package ads.core;

public interface Writable<T> {
}
