/*
 * Decides whether a content URI comes from an expected provider that belongs to a system-installed
 * package. An authority that does not match is rejected at once and never cached. For a matching
 * authority, the answer is computed once under a lock and stored in the volatile debugCache. Every
 * later call reads that cache without locking.
 */
package app.flags;

import app.strings.Strings;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

public final class ProviderTrust {
  public static final Object lock = new Object();
  public static volatile BooleanSupplier debugCache = AbsentOptional.INSTANCE;

  public static boolean isDebuggableProvider(Context context, Uri uri) {
    String authority = uri.getAuthority();
    // A null authority also fails this comparison.
    boolean trusted = Strings.XorCodec.decode("", "").equals(authority);
    boolean isDebugApp = false;

    if (!trusted) {
      Log.e(Strings.XorCodec.decode("", ""), String.valueOf(authority).concat(Strings.XorCodec.decode("", "")));
      return false;
    }

    // Fast path: once the answer is cached, no lock is taken.
    if (debugCache.isPresent()) {
      return (Boolean) debugCache.get();
    }

    synchronized (lock) {
      // Checked again inside the lock, so only the first thread to get here does the package
      // lookups.
      if (debugCache.isPresent()) {
        return (Boolean) debugCache.get();
      }

      boolean providerMatches = true;
      // When the calling app is not the expected package, the provider must resolve to that
      // package, or the result is false with no system check.
      if (!Strings.XorCodec.decode("", "").equals(context.getPackageName())) {
        ProviderInfo debugProvider =
                context
                        .getPackageManager()
                        .resolveContentProvider(
                                Strings.XorCodec.decode("", ""),
                                Build.VERSION.SDK_INT < 29 ? 0 : 268435456);

        if (debugProvider == null || !Strings.XorCodec.decode("", "").equals(debugProvider.packageName)) {
          providerMatches = false;
        }
      }

      // The provider's package only counts when it is a system app
      if (providerMatches) {
        PackageManager mgr = context.getPackageManager();

        try {
          ApplicationInfo appInfo = mgr.getApplicationInfo(Strings.XorCodec.decode("", ""), 0);
          // Either a preinstalled system app or an updated system app counts.
          if ((appInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0) {
            isDebugApp = true;
          }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
      }

      // Any result reached here, false included, is cached for the life of the process.
      debugCache = new ConstantSupplier(Boolean.valueOf(isDebugApp));
    }
    return (Boolean) debugCache.get();
  }
}
