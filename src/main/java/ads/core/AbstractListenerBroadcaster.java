/*
 * Base data source that keeps a duplicate-free list of transfer listeners and sends lifecycle
 * callbacks to them, each carrying this source, a data spec and the enabled flag. notifyStateSet
 * records the current spec, which notifyStateChanged and notifyStateCleared later report.
 * notifyStateCleared drops that spec afterwards, so those two need a prior notifyStateSet to
 * report a non-null spec.
 */
package ads.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public abstract class AbstractListenerBroadcaster implements UriDataSource {
    public final boolean enabled;
    public DataSpec currentState;
    /**
     * Grows together with listeners and is the bound of every notification loop.
     */
    public int listenerCount;
    public final ArrayList<SessionCallback> listeners;

    public AbstractListenerBroadcaster(boolean enabled) {
        this.enabled = enabled;
        this.listeners = new ArrayList<>(1);
    }

    @Override
    public final void addTransferListener(SessionCallback listener) {
        Objects.requireNonNull(listener);
        // Adding a listener that is already registered is ignored, so each listener gets one
        // callback per event.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
            this.listenerCount++;
        }
    }

    public final void notifyStateChanged(int i) {
        DataSpec dataSpec = this.currentState;
        int i2 = BuildInfo2.sdkInt;
        for (int i3 = 0; i3 < this.listenerCount; i3++) {
            this.listeners.get(i3).onError(this, dataSpec, this.enabled, i);
        }
    }

    public final void notifyStateReset(DataSpec dataSpec) {
        for (int i = 0; i < this.listenerCount; i++) {
            this.listeners.get(i).onReady(this, dataSpec, this.enabled);
        }
    }

    public final void notifyStateCleared() {
        DataSpec dataSpec = this.currentState;
        int i = BuildInfo2.sdkInt;
        for (int i2 = 0; i2 < this.listenerCount; i2++) {
            this.listeners.get(i2).onOpen(this, dataSpec, this.enabled);
        }
        // Until notifyStateSet runs again, notifyStateChanged passes null as the spec.
        this.currentState = null;
    }

    @Override
    public Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    public final void notifyStateSet(DataSpec dataSpec) {
        this.currentState = dataSpec;
        for (int i = 0; i < this.listenerCount; i++) {
            this.listeners.get(i).onClose(this, dataSpec, this.enabled);
        }
    }
}
