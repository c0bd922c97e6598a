/*
 * Builds a parameter bundle from the link and passes it to the listener's event manager, with the
 * source as origin. A bundle that ends up empty is not logged.
 */
package app.upload;

import android.net.Uri;
import android.os.Bundle;

import app.strings.XorCodec;

/**
 * Posted by {@link ActivityLifecycleListener} when an activity is created from a link: on the first creation,
 * logs the link's query parameters (and the referrer) as a campaign event from the given source.
 */
public final class IntentEventTask implements Runnable {
    public final ActivityLifecycleListener listener;
    public final boolean firstCreate;
    public final Uri data;
    public final String source;
    public final String referrer;

    public IntentEventTask(ActivityLifecycleListener listener, boolean firstCreate, Uri data, String source, String referrer) {
        this.listener = listener;
        this.firstCreate = firstCreate;
        this.data = data;
        this.source = source;
        this.referrer = referrer;
    }

    @Override
    public final void run() {
        if (!firstCreate) {
            return;
        }
        Bundle params = new Bundle();
        // For a repeated name, getQueryParameter gives only the first value.
        // getQueryParameterNames throws UnsupportedOperationException on a non-hierarchical Uri.
        for (String name : data.getQueryParameterNames()) {
            String value = data.getQueryParameter(name);
            if (value != null) {
                params.putString(name, value);
            }
        }
        if (referrer != null) {
            // The referrer is put after the query values, so a query parameter under the same key
            // is replaced by the referrer.
            params.putString(XorCodec.decode("", ""), referrer);
        }
        if (!params.isEmpty()) {
            listener.eventManager.logEvent(source, XorCodec.decode("", ""), params);
        }
    }
}
