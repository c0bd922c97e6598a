/*
 * Runs setup when Android attaches this content provider, which happens before the app's
 * Application.onCreate. It reads the app's manifest meta-data and decides whether to initialize
 * ProviderInitializer with a configured path. The meta-data supplies a path string, two Booleans
 * and an override string. A value of the wrong type, or a path that matches neither expected
 * pattern, stops startup with IllegalStateException. Every data operation is inert, so the
 * provider serves nothing.
 */
package ads.core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.instant.ClientHolder;
import app.strings.StringDecoder;
import app.util3.AppLog;

public final class MetaDataProvider extends ContentProvider {

  @Override
  public boolean onCreate() {
    // All setup happens in attachInfo, so nothing is done here.
    return false;
  }

  @Override
  public void attachInfo(Context context, ProviderInfo info) {
    Bundle metaData;

    try {
      // If the package lookup fails or returns null, the error is logged and the app is treated as
      // having no meta-data, which only logs an error and skips every check below.
      metaData = ClientHolder.getClient(context).getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
    } catch(NullPointerException e) {
      AppLog.errorThrowable(StringDecoder.decode("", ""), e);
      metaData = null;
    } catch(PackageManager.NameNotFoundException e) {
      AppLog.errorThrowable(StringDecoder.decode("", ""), e);
      metaData = null;
    }

    // Creates the shared initializer on first attach, even though only the second-pattern branch
    // uses it.
    if (ProviderInitializer.instance == null) {
      ProviderInitializer.instance = new ProviderInitializer();
    }
    ProviderInitializer maker = ProviderInitializer.instance;

    if (metaData == null) {
      AppLog.error(StringDecoder.decode("", ""));
    } else {
      String defaultConfigPath;
      // Bundle.get returns null for a missing key, so absent entries pass these casts as null;
      // only a present value of the wrong type throws.
      try {
        defaultConfigPath = (String) metaData.get(StringDecoder.decode("", ""));
      } catch(ClassCastException e) {
        throw new IllegalStateException(StringDecoder.decode("", ""), e);
      }
      Boolean isDebug;
      try {
        isDebug = (Boolean) metaData.get(StringDecoder.decode("", ""));
      } catch(ClassCastException e) {
        throw new IllegalStateException(StringDecoder.decode("", ""), e);
      }
      Boolean isRelease;
      try {
        isRelease = (Boolean) metaData.get(StringDecoder.decode("", ""));
      } catch(ClassCastException e) {
        throw new IllegalStateException(StringDecoder.decode("", ""), e);
      }
      String configPathOverride;
      try {
        configPathOverride = (String) metaData.get(StringDecoder.decode("", ""));
      } catch(ClassCastException e) {
        throw new IllegalStateException(StringDecoder.decode("", ""), e);
      }
      // A null path, or one matching the first pattern, is accepted without initializing: a true
      // first Boolean skips the checks, otherwise the override must be non-empty and is only
      // logged.
      if (defaultConfigPath == null || defaultConfigPath.matches(StringDecoder.decode("", ""))) {
        if (isDebug != null && isDebug) {
        } else {
          if (TextUtils.isEmpty(configPathOverride)) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
          }
          
          AppLog.debug(StringDecoder.decode("", "") + configPathOverride);
        }
      } else if (defaultConfigPath.matches(StringDecoder.decode("", ""))) {
        AppLog.debug(StringDecoder.decode("", "") + defaultConfigPath);
        // Example: a null or false second Boolean initializes with the path, while true skips
        // initialization.
        if (isRelease == null || !isRelease) {
          maker.initialize(context, defaultConfigPath);
        }
      } else {
        // Any other non-null path is rejected.
        throw new IllegalStateException(StringDecoder.decode("", ""));
      }
    }

      // Runs only when no exception was thrown above.
      super.attachInfo(context, info);
  }

  /**
   * Queries, getType and insert return null, while delete and update report zero rows.
   */
  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                      String sortOrder) {
    return null;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }
}
