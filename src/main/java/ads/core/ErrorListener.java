/*
 * Implementations supply the two abstract methods; the default overload reuses the first by
 * passing the adapter error's own message.
 */
package ads.core;

/** Told of a player's errors and warnings. */
public interface ErrorListener {
    void onError(Throwable error, String message);

    /** An error that carries its own message. */
    default void onError(AdapterException error) {
        onError(error, error.getMessage());
    }

    void onWarning(Throwable error, String message, float value);
}
