package callback;

/** The publisher's listener of app events: each event's name and data as the ad sent them. */
public interface ResultCallback {
    void notifyResult(String name, String data);
}
