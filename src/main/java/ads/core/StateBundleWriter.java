/*
 * Callback that fills a supplied Bundle with nested signal data, an app id and a session id taken
 * from a SignalGenerator. Two config flags choose the nested bundle: either the one given at
 * construction, or one freshly read from the generator's signal source after recording the ad
 * response. When the second flag is set, that second path runs under the static SignalGenerator
 * lock.
 */
package ads.core;

import android.os.Bundle;

import java.util.Objects;

public final class StateBundleWriter implements ValueCallback2 {

    public final SignalGenerator holder;
    public final Bundle bundle;

    public StateBundleWriter(SignalGenerator holder, Bundle bundle) {
        this.holder = holder;
        this.bundle = bundle;
    }

    @Override
    public final void onResult(Object object) {
        SignalGenerator holder = this.holder;
        Bundle bundle = this.bundle;
        Bundle targetBundle = (Bundle) object;
        Objects.requireNonNull(holder);
        FlagKey<Boolean> flagKey = ConfigFlags.bundleFlag;
        // bundleFlag wins when set, so the lock and the event recording are skipped entirely.
        boolean useOriginal = FlagProvider.INSTANCE.store.get(flagKey).booleanValue();
        if (useOriginal) {
            targetBundle.putBundle(StringTable.StringDecoder.decode("", ""), bundle);
        } else {
            FlagKey<Boolean> sendViaMainThread = ConfigFlags.sharedBundleFlag;
            if (FlagProvider.INSTANCE.store.get(sendViaMainThread).booleanValue()) {
                synchronized (SignalGenerator.LOCK) {
                    holder.requestInfo.recordEvent(holder.adConfig.adResponse);
                    targetBundle.putBundle(StringTable.StringDecoder.decode("", ""), holder.signalSource.O8〇oO8〇88());
                }
            } else {
                holder.requestInfo.recordEvent(holder.adConfig.adResponse);
                targetBundle.putBundle(StringTable.StringDecoder.decode("", ""), holder.signalSource.O8〇oO8〇88());
            }
        }

        targetBundle.putString(StringTable.StringDecoder.decode("", ""), holder.appId);
        // A disabled clock sends an empty session id instead of the real one.
        final String sessionIdToSend = holder.clock.isDisabled() ? "" : holder.sessionId;
        targetBundle.putString(StringTable.StringDecoder.decode("", ""), sessionIdToSend);
    }
}
