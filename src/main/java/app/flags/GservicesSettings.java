/*
 * Looks up string settings through the application's content resolver, behind a lazily created
 * singleton. getInstance builds a context-backed instance, which registers an observer on
 * ConfigCache.BASE_URI and its descendants, only when the permission check returns 0. Otherwise it
 * builds one without a context, whose lookups all return null.
 */
package app.flags;

import android.content.Context;
import android.database.ContentObserver;
import android.util.Log;

import javax.annotation.Nullable;

import androidx.core.content.PermissionChecker;
import app.layout.JsonUtils;
import app.text.StringTable;

/**
 * A {@link Lookup} that reads values through a content resolver.
 */
public final class GservicesSettings implements Lookup {

  @Nullable
  public final ContentObserver observer;
  @Nullable
  public final Context context;

  public GservicesSettings(Context context) {
    this.context = context;
    this.observer = new ContentChangeObserver();
    context.getContentResolver().registerContentObserver(ConfigCache.BASE_URI, true, this.observer);
  }

  public static GservicesSettings instance;

  public static GservicesSettings getInstance(Context context) {
    // Locking on the class makes the first caller's context decide the singleton; contexts passed
    // later are ignored.
    synchronized (GservicesSettings.class) {
      if (instance == null) {
        instance = PermissionChecker.checkSelfPermission(context,
            StringTable.get("", "")) == 0 ? new GservicesSettings(context) : new GservicesSettings();
      }
      return instance;
    }
  }

  @Nullable
  @Override
  public String lookupValue(String name) {
    if (this.context == null) {
      return null;
    }
    // Resolver failures of the three caught kinds are logged with the name and turned into null,
    // the same result as having no context.
    try {
      return (String) JsonUtils
          .runAsSelf(() -> ConfigCache.getString(this.context.getContentResolver(), name));
    } catch (IllegalStateException | SecurityException | NullPointerException ex) {
      Log.e(StringTable.get("", ""),
          StringTable.get("", "").concat(String.valueOf(name)), ex);
      return null;
    }
  }

  /**
   * Creates an instance without a context; every lookup returns null.
   */
  public GservicesSettings() {
    context = null;
    observer = null;
  }
}
