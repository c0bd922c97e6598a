package ads.signal;

import androidx.annotation.RecentlyNonNull;

/**
 * Callback that receives a {@link SignalTimestamp}.
 */
public interface SignalCallback {
    /**
     * Receives the signal timestamp.
     */
    void onSignalsReady(@RecentlyNonNull SignalTimestamp timestamp);
}
