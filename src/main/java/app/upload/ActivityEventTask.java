/*
 * Carries one consent update and, when run, applies it to the EventManager's measurement, stores
 * it with its status and time, and reports the change against the default setting only when a
 * configuration flag read through the measurement returns true.
 */
package app.upload;

import app.flags.DefaultProvider;

/**
 * A runnable that applies consent settings to an {@link EventManager}.
 */
public final class ActivityEventTask implements Runnable {
    public final boolean immediate;
    public final EventManager eventManager;
    public final ConsentSettings setting;
    public final int status;
    public final long time;
    public final ConsentSettings defaultSetting;

    public ActivityEventTask(EventManager eventManager, ConsentSettings setting, int status, long time, boolean immediate, ConsentSettings defaultSetting) {
        this.eventManager = eventManager;
        this.setting = setting;
        this.status = status;
        this.time = time;
        this.immediate = immediate;
        this.defaultSetting = defaultSetting;
    }

    @Override
    public final void run() {
        EventManager eventManager = this.eventManager;
        // The measurement is updated with the new setting before storeConsent records it with its
        // status, time and immediate flag.
        eventManager.applyConsentToMeasurement(this.setting);
        EventManager.storeConsent(eventManager, this.setting, this.status, this.time, false, this.immediate);
        DefaultProvider.isAvailable();
        // With this flag false, the consent is still applied and stored, but onConsentChanged is
        // skipped.
        if (eventManager.measurement.〇O.getBoolean(null, CacheConfigs.falseFlagConfigM)) {
            EventManager.onConsentChanged(eventManager, this.setting, this.defaultSetting);
        }
    }
}
