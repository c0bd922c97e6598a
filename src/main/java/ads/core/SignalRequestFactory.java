package ads.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.ArrayList;

// Builds a signal request: the scheduler it runs on, the app's config, application and package
// info, the installer lookup, the request id and the runner of the request's signal tasks.
public final class SignalRequestFactory implements TypedCallback<SignalRequest3> {
    public final Provider3<ScheduledRequestHandler> workerProvider;
    public final Provider3<AdConfigParcel> configProvider;
    public final Provider3<ApplicationInfo> appInfoProvider;
    public final Provider3<String> packageNameProvider;
    public final TimeProvider timeProvider;
    public final Provider3<PackageInfo> packageInfoProvider;
    public final Provider3 installerProvider;
    public final Provider3 settingsProvider;
    public final Provider3<String> requestIdProvider;
    public final Provider3<TaskSetRunner> runnerProvider;

    public SignalRequestFactory(Provider3<ScheduledRequestHandler> workerProvider, Provider3<AdConfigParcel> configProvider,
            Provider3<ApplicationInfo> appInfoProvider, Provider3<String> packageNameProvider, TimeProvider timeProvider,
            Provider3<PackageInfo> packageInfoProvider, Provider3 installerProvider, Provider3 settingsProvider,
            Provider3<String> requestIdProvider, Provider3 runnerProvider) {
        this.workerProvider = workerProvider;
        this.configProvider = configProvider;
        this.appInfoProvider = appInfoProvider;
        this.packageNameProvider = packageNameProvider;
        this.timeProvider = timeProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.installerProvider = installerProvider;
        this.settingsProvider = settingsProvider;
        this.requestIdProvider = requestIdProvider;
        this.runnerProvider = runnerProvider;
    }

    @Override
    public final SignalRequest3 get() {
        return new SignalRequest3(this.workerProvider.get(), this.configProvider.get(), this.appInfoProvider.get(),
                this.packageNameProvider.get(), new ArrayList<String>(), this.packageInfoProvider.get(),
                LazyProvider.lazy(this.installerProvider), this.requestIdProvider.get(), this.runnerProvider.get());
    }
}
