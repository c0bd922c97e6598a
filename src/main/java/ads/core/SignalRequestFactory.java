/*
 * An adapter that builds one ComponentFactory3 from ten providers at construction. Every get call
 * is delegated to that factory, so each call yields whatever the factory produces.
 */
package ads.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

// Builds a signal request through ComponentFactory3, for callers that hold its inputs as raw
// providers.
public final class SignalRequestFactory implements TypedCallback<SignalRequest3> {
    public final ComponentFactory3 factory;

    public SignalRequestFactory(Provider3<ScheduledRequestHandler> workerProvider, Provider3<AdConfigParcel> configProvider,
            Provider3<ApplicationInfo> appInfoProvider, Provider3<String> packageNameProvider, Provider3 libraryNames,
            Provider3<PackageInfo> packageInfoProvider, Provider3 installerProvider, Provider3 settingsProvider,
            Provider3<String> versionProvider, Provider3 runnerProvider) {
        // The arguments are forwarded in the same order. Several of them are raw Provider3 types,
        // so the compiler will not catch two providers swapped here; any reordering of
        // ComponentFactory3's parameters must be mirrored in this call.
        this.factory = new ComponentFactory3(workerProvider, configProvider, appInfoProvider, packageNameProvider, libraryNames,
                packageInfoProvider, installerProvider, settingsProvider, versionProvider, runnerProvider);
    }

    @Override
    public final SignalRequest3 get() {
        return this.factory.get();
    }
}
