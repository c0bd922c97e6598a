package ads.core;

public interface ResultListener6 {
    void onResultReady(SignalResult result);
    void onResultFailed(TimeSource3 error);
}
