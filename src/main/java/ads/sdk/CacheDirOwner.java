/*
 * Gives Lottie a network cache folder whose name comes from a decoded string, placed under the
 * app's cache directory.
 */
package ads.sdk;

import android.content.Context;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;

import app.strings.XorCodec;

/** The network cache provider that keeps the cache in a folder under the app's cache folder. */
public final class CacheDirOwner implements LottieNetworkCacheProvider {
   public final Context context;

   public CacheDirOwner(Context context) {
      this.context = context;
   }

   @Override
   public File getCacheDir() {
      // Builds a new File on every call; nothing here creates the folder on disk.
      return new File(context.getCacheDir(), XorCodec.decode("",""));
   }
}
