package ads.core;

/** A value that serves as a key (compared by its value). */
public interface ValueKey {
}
