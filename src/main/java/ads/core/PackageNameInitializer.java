/*
 * Loader task that first writes an interim string into the request state as its package key. It
 * then replaces that key with a value computed by a reflective call for the app's package,
 * Base64-encoded. Results are kept per package name in a static cache of atomic references, so all
 * instances share them. Before each write the builder is copied on write if it was already built.
 */
package ads.core;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

// Stores a value obtained by reflection for the app's package, Base64-encoded, in the request builder.
public final class PackageNameInitializer extends BaseLoader {
  public static final ReferenceCache<String> PACKAGE_NAME_CACHE = new ReferenceCache<>();
  public final Context context;

  public PackageNameInitializer(DexCacheLoader loader, RequestBuilder10 item, int id, Context context) {
    super(
          loader,
          OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""),
          OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""), item, id, 29);
    this.context = context;
  }

  @Override
  public void run()
      throws IllegalAccessException, InvocationTargetException {
    MessageBuilderBase cell5 = this.builder;
    String value = OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", "");
    // An already built builder gets copyOnWrite and has isBuilt cleared before any field is
    // written.
    if (cell5.isBuilt) {
      cell5.copyOnWrite();
      cell5.isBuilt = false;
    }
    // The interim key stays in the state if the reflective call below throws.
    LoadState.setPackageKey((LoadState)cell5.instance, value);
    String packageName = this.context.getPackageName();
    AtomicReference packageNameRef = PACKAGE_NAME_CACHE.getOrCreateRef(packageName);
    // Double-checked so the reflective call runs at most once per package.
    if (packageNameRef.get() == null) {
      synchronized(packageNameRef) {
        if (packageNameRef.get() == null) {
          packageNameRef.set((String)method.invoke((Object)null, this.context));
        }
      }
    }

    String base64Key = (String)packageNameRef.get();
    // getBytes uses the platform default charset. If the reflective call returned null, this line
    // throws NullPointerException.
    byte[] orig = base64Key.getBytes();
    base64Key = app.parcel2.LogUtils.encodeBase64(orig, true);
    // Takes the builder's monitor, as TaskCallable3 does when merging into its builder, so other
    // writers synchronized on it do not interleave with this write.
    synchronized(this.builder) {
      MessageBuilderBase builder = this.builder;
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      LoadState.setPackageKey((LoadState)builder.instance, base64Key);
    }
  }
}
