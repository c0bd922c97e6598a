/*
 * Builds a new SignalRequest3 each time get() is called, from ten providers passed to the
 * constructor and kept in public final fields. get() calls the providers in field order, so any
 * side effects of those calls happen in that order, and hands the results to the SignalRequest3
 * constructor in the same sequence. The tags provider is not called here; it is handed over
 * wrapped by LazyProvider.lazy instead. The factory keeps no other state, so repeated calls share
 * only what the providers themselves return.
 */
package ads.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import app.util3.AdSettings;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ComponentFactory3 implements TypedCallback<SignalRequest3> {
  public final Provider3<ScheduledRequestHandler> configProvider;
  public final Provider3<AdConfigParcel> keyProvider;
  public final Provider3<ApplicationInfo> applicationInfoProvider;
  public final Provider3<String> packageNameProvider;
  public final Provider3<List<String>> libraryNamesProvider;
  public final Provider3<PackageInfo> packageInfoProvider;
  public final Provider3<ExecutableFuture<String>> tagsProvider;
  public final Provider3<AdSettings> settingsProvider;
  public final Provider3<String> versionProvider;
  public final Provider3<TaskSetRunner<Bundle>> metadataProvider;

  public ComponentFactory3(
      Provider3<ScheduledRequestHandler> configProvider,
      Provider3<AdConfigParcel> keyProvider,
      Provider3<ApplicationInfo> applicationInfoProvider,
      Provider3<String> packageNameProvider,
      Provider3<List<String>> libraryNamesProvider,
      Provider3<PackageInfo> packageInfoProvider,
      Provider3<ExecutableFuture<String>> tagsProvider,
      Provider3<AdSettings> settingsProvider,
      Provider3<String> versionProvider,
      Provider3<TaskSetRunner<Bundle>> metadataProvider) {
    this.configProvider = configProvider;
    this.keyProvider = keyProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.packageNameProvider = packageNameProvider;
    this.libraryNamesProvider = libraryNamesProvider;
    this.packageInfoProvider = packageInfoProvider;
    this.tagsProvider = tagsProvider;
    this.settingsProvider = settingsProvider;
    this.versionProvider = versionProvider;
    this.metadataProvider = metadataProvider;
  }

  @Override
  public SignalRequest3 get() {
    ScheduledRequestHandler config = configProvider.get();
    AdConfigParcel key = (AdConfigParcel) (Object) keyProvider.get();
    ApplicationInfo applicationInfo = (ApplicationInfo) (Object) applicationInfoProvider.get();
    // The field is typed Provider3<String>, but this line needs the object to actually be a
    // PackageNameProvider; any other implementation fails here with ClassCastException.
    String packageName = ((PackageNameProvider) packageNameProvider).get();
    List<String> libraryNames = libraryNamesProvider.get();
    PackageInfo packageInfo = packageInfoProvider.get();
    // The tags provider itself, not its value, goes into the LazyValue wrapper, so
    // tagsProvider.get() is not called in this method.
    LazyValue tags = LazyProvider.lazy(tagsProvider);
    settingsProvider.get();
    String version = versionProvider.get();
    TaskSetRunner runner = metadataProvider.get();
    return new SignalRequest3(
        config,
        key,
        applicationInfo,
        packageName,
        libraryNames,
        packageInfo,
        tags,
        version,
        runner);
  }
}
