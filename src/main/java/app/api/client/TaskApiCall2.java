/*
 * The base for task calls, carrying required features, an auto-resolve flag and a minimum APK
 * version. Its Builder collects these together with a method callback and builds a
 * SimpleTaskApiCall2.
 */
package app.api.client;

import androidx.annotation.RecentlyNonNull;

import app.availability.Feature;
import app.strings.Strings;

import tasks.TaskCompletionSource;

public abstract class TaskApiCall2<A, ResultT> {
  public final boolean autoResolve;
  public final Feature[] features;
  public final int minApkVersion;

  public TaskApiCall2(Feature[] features, boolean autoResolve, int minApkVersion) {
    this.features = features;
    // Auto-resolve is forced off without a feature array, so null features with true give false.
    this.autoResolve = features != null && autoResolve;
    this.minApkVersion = minApkVersion;
  }

  public static class Builder<A, ResultT> {
    public PairCallback<A, TaskCompletionSource<ResultT>> method;
    public Feature[] features;
    /**
     * Defaults are auto-resolve on and no minimum version.
     */
    public boolean autoResolve = true;
    public int minApkVersion = 0;
    /** The key the call is reported under. */
    public int methodKey;

    @RecentlyNonNull
    public TaskApiCall2<A, ResultT> build() {
      // build fails the state check when no method callback was set. Features may stay null, which
      // later turns auto-resolve off.
      com.google.android.gms.common.internal.Preconditions.checkState(this.method != null, Strings.XorCodec.decode(
                      "",
                      ""));
      return new SimpleTaskApiCall2(this, this.features, this.autoResolve, this.minApkVersion);
    }
  }
}
