// Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler (Firebase SDK, not served):
// the names that the app's fetch-backoff callback uses: the backoff steps and the fetch response.
package com.google.firebase.remoteconfig.internal;

public final class ConfigFetchHandler {
    /** Waits after successive throttled fetches, doubling from two minutes. */
    public static final int[] BACKOFF_TIME_DURATIONS_IN_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};

    private ConfigFetchHandler() {
    }

    /** The answer of one fetch. */
    public static final class FetchResponse {
    }
}
