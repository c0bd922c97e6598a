/*
 * A concrete task call that keeps the builder it came from and passes the features, auto-resolve
 * flag and minimum APK version to the base class.
 */
package app.api.client;

import app.availability.Feature;

public final class SimpleTaskApiCall2 extends TaskApiCall2 {
  public final TaskApiCall2.Builder builder;

  public SimpleTaskApiCall2(
          TaskApiCall2.Builder builder, Feature[] features, boolean autoResolve, int minApkVersion) {
    super(features, autoResolve, minApkVersion);
    this.builder = builder;
  }
}
