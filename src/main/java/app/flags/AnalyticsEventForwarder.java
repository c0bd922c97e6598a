/*
 * Adapts an EventCallback to AnalyticsEventListener by passing each putValue call straight to
 * logEvent with the same four arguments.
 */
package app.flags;

import android.os.Bundle;
import app.upload.EventCallback;

public final class AnalyticsEventForwarder extends AnalyticsEventListener {
    public final EventCallback delegate;

    public AnalyticsEventForwarder(EventCallback eventCallback) {
        this.delegate = eventCallback;
    }

    @Override
    public final void putValue(String str, String str2, Bundle bundle, long j) {
        this.delegate.logEvent(str, str2, bundle, j);
    }

    @Override
    public final int getVersion() {
        // Uses the delegate's identity hash, so two forwarders that wrap the same callback report
        // the same version.
        return System.identityHashCode(this.delegate);
    }
}
