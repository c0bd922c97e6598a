/*
 * Copies an app's package name into a Bundle, and also its version code and version name when
 * package details are present. The object plays two roles. As the signal provider, provide hands
 * the object itself to o0o8〇. As the callback, onResult fills the Bundle it receives.
 */
package ads.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

public final class PackageInfoBundler implements SignalProvider<ValueCallback2<Bundle>>, ValueCallback2 {
  public final PackageInfo packageInfo;
  public final ApplicationInfo applicationInfo;

  @Override
  public final ExecutableFuture<ValueCallback2<Bundle>> provide() {
    return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(this);
  }

  @Override
  public final void onResult(Object result) {
    Bundle bundle = (Bundle) result;
    String packageName = this.applicationInfo.packageName;
    PackageInfo info = this.packageInfo;
    // packageInfo may be null; then neither version entry is written, while the package name
    // always is.
    Integer versionCode = info == null ? null : Integer.valueOf(info.versionCode);
    bundle.putString(StringTable.StringDecoder.decode("", ""), packageName);
    if (versionCode != null) {
      bundle.putInt(StringTable.StringDecoder.decode("", ""), versionCode.intValue());
    }

    PackageInfo currentInfo = this.packageInfo;
    String versionName;
    if (currentInfo == null) {
      versionName = null;
    } else {
      versionName = currentInfo.versionName;
    }

    // A version name can be null even when packageInfo is present, so it is only written when it
    // has a value.
    if (versionName != null) {
      bundle.putString(StringTable.StringDecoder.decode("", ""), versionName);
    }

  }

  public PackageInfoBundler(ApplicationInfo applicationInfo, PackageInfo packageInfo) {
    super();
    this.applicationInfo = applicationInfo;
    this.packageInfo = packageInfo;
  }

}
