/*
 * Connects to a bound ads service over a binder and adapts that binder to an AdServiceProxy2
 * through createInterface. It also reports whether the ads feature is available, which needs both
 * a boolean config flag and a match against the features the connection response lists.
 */
package ads.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ads.signal.DefaultSettings;
import ads.strings.StringDecoder;
import ads.webview.BaseConnectionClient;
import app.account.ConnectionResponse;
import app.availability.Feature;
import app.lookup.FeatureLookup;

public final class AdsServiceClient extends BaseConnectionClient {


    public AdsServiceClient(Context context, Looper looper,
                            com.google.android.gms.common.internal.O8u3007oO8u300788_2.O8u3007oO8u300788_3 connectionCallbacks,
                            com.google.android.gms.common.internal.O8u3007oO8u300788_2.u3007Ooo_2 connectionFailedListener) {
        // The context is passed through SafeContext.unwrap before the base class keeps it, and 123
        // is handed on to the base constructor as given.
        super(SafeContext.unwrap(context), looper, 123, connectionCallbacks, connectionFailedListener);
    }


    public final boolean isAdsEnabled() {
        // Before a connection response exists, entries stays null, and FeatureLookup.matches
        // receives that null.
        ConnectionResponse response = this.o〇0〇8o〇;
        Feature[] entries = response == null ? null : response.entries;

        ConfigValue<Boolean> flag = ConfigFlags.boolFlag114;
        // The feature lookup only runs when the flag is on
        return FlagStore.instance.provider.get(flag).booleanValue()
                && FeatureLookup.matches(entries, DefaultSettings.DEFAULT_ENTRY);
    }


    @Override
    public final IInterface createInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }

        String serviceDescriptor = StringDecoder.decode("", "");
        // When the service lives in the same process, the local interface may already be an
        // AdServiceProxy2, which is reused; otherwise the raw binder is wrapped in a new proxy.
        IInterface existingInterface = binder.queryLocalInterface(serviceDescriptor);

        return (existingInterface instanceof AdServiceProxy2)
                ? (AdServiceProxy2) existingInterface
                : new AdServiceProxy2(binder);
    }


    @Override
    public final Feature[] getApiFeatures() {
        // Returns the shared static array itself on every call, so any change made by a caller
        // would affect later calls.
        return DefaultSettings.DEFAULT_ENTRIES;
    }


    @Override
    public final String getStartAction() {
        return StringDecoder.decode("", "");
    }


    @Override
    public final String getServiceDescriptor() {
        return StringDecoder.decode("", "");
    }
}
