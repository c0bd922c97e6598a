/*
 * Receives adapter status lists through publishItems and keeps only the latest, as an immutable
 * copy, in statuses for other threads to read.
 */
package ads.core;

import android.os.IBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Takes the adapters' states that the SDK's init manager publishes once it is done (see
 * {@link SensorStateManager#startListening()}) and keeps the latest list with the sensor config
 * it was made for. A local callback: it has no binder of its own.
 */
public final class AdapterStatusCallback implements ItemsBinder {
    public final SensorConfig config;
    /**
     * Starts empty rather than null, and is volatile so a reader on another thread sees each newly
     * published list.
     */
    public volatile List<ParcelableOption> statuses = Collections.emptyList();

    public AdapterStatusCallback(SensorConfig config) {
        this.config = config;
    }

    @Override
    public void publishItems(List<ParcelableOption> options) {
        // Copies before wrapping so later changes to the caller's list never reach readers; a null
        // list throws NullPointerException here.
        statuses = Collections.unmodifiableList(new ArrayList<>(options));
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
