/*
 * Supplies a value chosen by a kind fixed at construction. Kind 0 returns the cache provider from
 * SignalServices, and kind 2 returns the current session id. Kind 1 and every other kind build
 * their result from the Context and AdConfigParcel held in source. The constructor stores the same
 * source for every kind.
 */
package ads.core;

import android.content.Context;


import java.util.Objects;
import ads.webview.AdSignalCollector;
import ads.webview.SignalServices;

public final class ServiceSupplier2 implements TypedCallback {
    public final int kind;
    public final ModuleState source;

    public ServiceSupplier2(ModuleState mediationAdapterHolder, int i) {
        this.kind = i;
        if (i == 1) {
            this.source = mediationAdapterHolder;
            return;
        }
        if (i == 2) {
            this.source = mediationAdapterHolder;
        } else if (i != 3) {
            this.source = mediationAdapterHolder;
        } else {
            this.source = mediationAdapterHolder;
        }
    }

    @Override // ads.core.TypedCallback
    public final Object get() {
        // Kind 3 and any kind not listed fall through to the default branch.
        switch (this.kind) {
            case 0:
                return SignalServices.instance.cacheProvider;
            case 1: {
                ModuleState mediationAdapterHolder = this.source;
                // These kinds need a source. A null source fails here with NullPointerException,
                // before the casts run.
                Objects.requireNonNull(mediationAdapterHolder);
                // source.source must be a Context and source.target must be an AdConfigParcel, or
                // the casts throw ClassCastException.
                return new ClickUrlHelper2(new AdSignalCollector((Context) mediationAdapterHolder.source, (AdConfigParcel) mediationAdapterHolder.target));
            }
            case 2: {
                String sessionId = SessionIds.INSTANCE.sessionId;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(sessionId);
                return sessionId;
            }
            default: {
                ModuleState mediationAdapterHolder = this.source;
                Objects.requireNonNull(mediationAdapterHolder);
                // Passes the Context and the parcel's description to the view reporter and returns
                // the string it gives back.
                String value = SignalServices.instance.viewReporter.O8((Context) mediationAdapterHolder.source, ((AdConfigParcel) mediationAdapterHolder.target).description);
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(value);
                return value;
            }
        }
    }
}
