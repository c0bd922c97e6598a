package ads.signal;

import androidx.annotation.RecentlyNonNull;

/**
 * Handler for ad response events.
 */
public abstract class AdResponseHandler implements ads.core.ReadyListener {
    /**
     * Finishes handling.
     */
    public abstract void finish();

    /**
     * Prepares the response handler.
     */
    public abstract void prepare();

    /** Handles a response carrying adapter info. */
    public abstract void handleResponse(@RecentlyNonNull SignalAdapterInfo error);

    /**
     * Called on success; does nothing by default.
     */
    public void onSuccess() {}

    /** Called on start; does nothing by default. */
    public void start() {}

    /**
     * Called on stop; does nothing by default.
     */
    public void stop() {}

    /** Called when the SDK's ready listener fires; does nothing by default. */
    @Override
    public void onReady2() {}
}
