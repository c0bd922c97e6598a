package ads.core;

public interface StatusCallback {
  void onStatus(StatusInfo statusInfo);

  @Deprecated
  String describeStatus(StatusInfo statusInfo);
}
