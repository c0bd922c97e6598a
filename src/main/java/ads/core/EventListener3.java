/*
 * Callbacks for the stages of a load: start, cancel, success, failure and retry. Each stage is
 * identified by a window index and a media period id, and failure also receives the IOException
 * and a flag.
 */
package ads.core;

import java.io.IOException;

public interface EventListener3 {
    void onStart(int window, MediaPeriodId period, LoadEventInfo mediaLoadData, DisplayProvider error);

    void onCancel(int window, MediaPeriodId period, DisplayProvider error);

    void onSuccess(int window, MediaPeriodId period, LoadEventInfo mediaLoadData, DisplayProvider error);

    void onFailure(int window, MediaPeriodId period, LoadEventInfo mediaLoadData, DisplayProvider error,
                      IOException e, boolean flag);

    void onRetry(int window, MediaPeriodId period, LoadEventInfo mediaLoadData, DisplayProvider error);
}
