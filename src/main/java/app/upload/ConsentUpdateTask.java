/*
 * Applies one consent change as a Runnable, in a fixed order. It pushes the consent to
 * measurement, resets data at the event time, then stores the consent with its source and sequence
 * number. Only when feature flag M is on does it report the change against the previous consent.
 */
package app.upload;

import app.flags.DefaultProvider;

public final class ConsentUpdateTask implements Runnable {
    public final EventManager eventManager;
    public final ConsentSettings consent;
    public final long eventTime;
    public final int source;
    public final long sequenceNumber;
    public final boolean notifyChange;
    public final ConsentSettings previousConsent;

    @Override
    public final void run() {
        this.eventManager.applyConsentToMeasurement(this.consent);
        this.eventManager.resetData(this.eventTime, false);
        EventManager.storeConsent(this.eventManager, this.consent, this.source, this.sequenceNumber, true, this.notifyChange);
        DefaultProvider.isAvailable();
        // The flag is checked with a null name, so onConsentChanged runs only when flag M is
        // enabled, and only then is previousConsent used.
        if (this.eventManager.serviceContext.featureConfig.isEnabled(null,
                CacheConfigs.falseFlagConfigM)) {
            EventManager.onConsentChanged(this.eventManager, this.consent, this.previousConsent);
        }
    }

    /**
     * Only stores the arguments; all work happens in run().
     */
    public ConsentUpdateTask(EventManager eventManager, ConsentSettings consent, long eventTime, int source,
            long sequenceNumber, boolean notifyChange, ConsentSettings previousConsent) {
        this.eventManager = eventManager;
        this.consent = consent;
        this.eventTime = eventTime;
        this.source = source;
        this.sequenceNumber = sequenceNumber;
        this.notifyChange = notifyChange;
        this.previousConsent = previousConsent;
    }
}
