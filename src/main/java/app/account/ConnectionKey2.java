/*
 * Immutable key for a service binding, made of action, package, bind flags and whether to resolve
 * the intent through providerUri. equals and hashCode cover the same four fields, so equal keys
 * share one BindingConnection in the manager's map.
 */
package app.account;

import android.net.Uri;

import app.strings.XorCodec;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Arrays;

public final class ConnectionKey2 {
  public static final Uri providerUri =
      new Uri.Builder()
          .scheme(XorCodec.decode("", ""))
          .authority(XorCodec.decode("", ""))
          .build();
  public final String action;
  public final String packageName;
  public final boolean queryProvider;
  public final int baseFlags;

  /**
   * Both strings must be non-empty, or checkNotEmpty throws; options is stored as the flags later
   * passed to bindService.
   */
  public ConnectionKey2(String action, String packageName, int options, boolean queryProvider) {
    Preconditions.checkNotEmpty(action);
    this.action = action;
    Preconditions.checkNotEmpty(packageName);
    this.packageName = packageName;
    this.baseFlags = options;
    this.queryProvider = queryProvider;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ConnectionKey2)) {
      return false;
    }
    ConnectionKey2 c = (ConnectionKey2) o;
    // The null-to-null comparison is always true and matches the null slot in hashCode.
    return ObjectUtils.objectsEqual(this.action, c.action)
        && ObjectUtils.objectsEqual(this.packageName, c.packageName)
        && ObjectUtils.objectsEqual(null, null)
        && this.baseFlags == c.baseFlags
        && this.queryProvider == c.queryProvider;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(
        new Object[] {
          this.action, this.packageName, null, Integer.valueOf(this.baseFlags),
          Boolean.valueOf(this.queryProvider)
        });
  }

  @Override
  public final String toString() {
    // Because the constructor requires a non-empty action, this returns the action itself.
    String str = this.action;
    if (str == null) {
      Preconditions.checkNotNull(null);
      throw null;
    }
    return str;
  }
}
