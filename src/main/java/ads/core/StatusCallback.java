/*
 * Receives StatusEvent values, with a deprecated hook that turns one into text.
 */
package ads.core;

public interface StatusCallback {
  void onStatus(StatusEvent statusInfo);

  @Deprecated
  String describeStatus(StatusEvent statusInfo);
}
