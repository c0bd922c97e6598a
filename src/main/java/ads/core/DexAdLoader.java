/*
 * Loads a class from a dex file described by an AdRenderer, makes an instance of it the current
 * ad, and reports each outcome to a LoadReporter with a code and the elapsed milliseconds. tryLoad
 * first calls loadClass2. That method returns a class from a static cache keyed by the renderer's
 * signal key, or else verifies the file and loads the class through a DexClassLoader. tryLoad then
 * constructs an instance, wraps it in a u3007u3007o08_2, and runs the wrapper's two checks.
 * Finally it swaps the wrapper in as currentAd under lock.
 */
package ads.core;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.u3007u3007o08_2;

import config.AdRenderer;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.HashMap;

import strings.StringDecoder;

public final class DexAdLoader {
  /**
   * Static, so every DexAdLoader shares it; nothing here removes entries.
   */
  public static final HashMap<String, Class<?>> CLASS_CACHE = new HashMap<>();
  /**
   * Guards currentAd apart from the instance monitor that loadClass2 holds, so reading the current
   * ad does not wait on class loading.
   */
  public final Object lock = new Object();
  public final Context context;
  public final AdRenderer request;
  public final LoadReporter listener;
  public final SignalRequestConfig verifier;
  public u3007u3007o08_2 currentAd;

  public DexAdLoader(Context context, AdRenderer request, LoadReporter listener, SignalRequestConfig verifier) {
    this.context = context;
    this.request = request;
    this.listener = listener;
    this.verifier = verifier;
  }

  /**
   * primaryArg must be a CachedSignal, secondaryArg the dex File and tertiaryArg the output
   * directory. A wrong type throws ClassCastException, which tryLoad reports as 4010.
   */
  public final synchronized Class<?> loadClass2(AdRenderer renderer) throws SignalAbortException {
    final String key = ((CachedSignal) renderer.primaryArg).getKey();
    final HashMap<String, Class<?>> cache = CLASS_CACHE;
    final Class<?> cached = cache.get(key);
    if (cached != null) {
      return cached;
    }

    // The dex file has to pass verification before it is loaded.
    try {
      // A false result and a GeneralSecurityException from the verifier both abort with code 2026.
      if (!this.verifier.verify((File) renderer.secondaryArg)) {
        throw new SignalAbortException(2026, StringDecoder.decode("", ""));
      }
    } catch (GeneralSecurityException e) {
      throw new SignalAbortException(2026, e);
    }

    final Class<?> loaded;
    try {
      final File optimizedDir = (File) renderer.tertiaryArg;
      // Creates the output directory, including parents, when it is absent.
      if (!optimizedDir.exists()) {
        optimizedDir.mkdirs();
      }

      final ClassLoader parent = this.context.getClassLoader();
      // The parent is the app's class loader and no native library path is given; class-not-found,
      // security and argument errors map to 2008.
      loaded = new DexClassLoader(
          ((File) renderer.secondaryArg).getAbsolutePath(),
          optimizedDir.getAbsolutePath(),
          null,
          parent)
          .loadClass(StringDecoder.decode("", ""));
    } catch (ClassNotFoundException | SecurityException | IllegalArgumentException e) {
      throw new SignalAbortException(2008, e);
    }

    // Stored only after a successful load, so a failed verification or load is tried again on the
    // next call.
    cache.put(key, loaded);
    return loaded;
  }

  public final u3007u3007o08_2 getCurrentAd() {
    synchronized (this.lock) {
      return this.currentAd;
    }
  }

  /**
   * Returns true only when the ad is built, passes both checks and is installed. Each failure
   * reports its code and the elapsed time, then returns false.
   */
  public final boolean tryLoad(AdRenderer renderer) {
    final long startTime = System.currentTimeMillis();

    final Class<?> loadedClass;
    try {
      loadedClass = this.loadClass2(renderer);
    } catch (SignalAbortException e) {
      this.listener.report(e.code, System.currentTimeMillis() - startTime, e);
      return false;
    } catch (Exception e) {
      // Any other failure while getting the class, such as a wrong argument type, is reported as
      // 4010.
      this.listener.report(4010, System.currentTimeMillis() - startTime, e);
      return false;
    }

    try {
      final Object instance;
      try {
        // The class must declare a constructor taking Context, String, byte[], Object, Bundle and
        // int. It receives the renderer's bytes, a null object, an empty Bundle and 2, and any
        // failure here, including in loadBytes, becomes 2004.
        instance =
            loadedClass.getDeclaredConstructor(
                    Context.class,
                    String.class,
                    byte[].class,
                    Object.class,
                    Bundle.class,
                    Integer.TYPE)
                .newInstance(this.context, StringDecoder.decode("", ""), renderer.loadBytes(), null, new Bundle(), 2);
      } catch (Exception e) {
        throw new SignalAbortException(2004, e);
      }

      final u3007u3007o08_2 ad = new u3007u3007o08_2(instance, renderer, this.request, this.listener);
      // A false result from O〇〇〇o aborts with 4000.
      if (!ad.O〇〇〇o()) {
        throw new SignalAbortException(4000, StringDecoder.decode("", ""));
      }

      final int status = ad.oo0〇OO〇O8();
      // A nonzero status aborts with 4001, and the message ends with the status number.
      if (status != 0) {
        StringBuilder message = new StringBuilder(15);
        message.append(StringDecoder.decode("", ""));
        message.append(status);
        throw new SignalAbortException(4001, message.toString());
      }

      // Replace the previous ad, closing it first.
      synchronized (this.lock) {
        final u3007u3007o08_2 previous = this.currentAd;
        if (previous != null) {
          try {
            previous.O〇o8ooOo〇();
          } catch (SignalAbortException e) {
            // A failure from the previous ad is reported with -1 as the elapsed time and does not
            // stop the swap.
            this.listener.report(e.code, -1L, e);
          }
        }

        this.currentAd = ad;
      }

      // Success is reported as code 3000.
      this.listener.reportSuccess(3000, System.currentTimeMillis() - startTime);
      return true;
    } catch (SignalAbortException e) {
      this.listener.report(e.code, System.currentTimeMillis() - startTime, e);
      return false;
    } catch (Exception e) {
      this.listener.report(4010, System.currentTimeMillis() - startTime, e);
      return false;
    }
  }
}
