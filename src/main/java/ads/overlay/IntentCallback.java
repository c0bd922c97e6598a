package ads.overlay;

/** Notified once an intent has been launched. */
public interface IntentCallback {
  void onStarted();
}
