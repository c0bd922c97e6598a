package ads.core;

/** Told of a player's errors and warnings. */
public interface ErrorListener {
    void onError(Throwable error, String message);

    void onWarning(Throwable error, String message, float value);
}
