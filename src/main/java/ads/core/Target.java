package ads.core;

/** The object whose listeners SingletonSetCallable gathers: run on the lightweight executor, or handed to a SetProvider. */
public interface Target {
}
