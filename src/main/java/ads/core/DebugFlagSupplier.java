/*
 * Reads one boolean from the extras bundle of the payload's wrapped object each time get is
 * called.
 */
package ads.core;

import app.feature.TaggedPayload;

// Supplies whether the ad request of a tagged payload asked for debug behaviour: a flag of its extras.
public final class DebugFlagSupplier implements TypedCallback<Boolean> {
    public final TaggedPayload payload;

    public DebugFlagSupplier(TaggedPayload payload) {
        this.payload = payload;
    }

    @Override
    public final Boolean get() {
        android.os.Bundle extras = ((com.google.android.gms.internal.ads.u3007u30070_2) this.payload.payload).〇8〇0;
        // A null bundle gives false, and so does a missing key, since Bundle.getBoolean defaults
        // to false.
        return extras != null && extras.getBoolean(app.strings.XorCodec.decode("", ""));
    }
}
