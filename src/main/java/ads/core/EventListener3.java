package ads.core;

import java.io.IOException;

public interface EventListener3 {
    void onStart(int window, MediaSource period, RequestIdCounter mediaLoadData, DisplayProvider error);

    void onCancel(int window, MediaSource period, DisplayProvider error);

    void onSuccess(int window, MediaSource period, RequestIdCounter mediaLoadData, DisplayProvider error);

    void onFailure(int window, MediaSource period, RequestIdCounter mediaLoadData, DisplayProvider error,
                      IOException e, boolean flag);

    void onRetry(int window, MediaSource period, RequestIdCounter mediaLoadData, DisplayProvider error);
}
