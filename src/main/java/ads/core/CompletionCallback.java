package ads.core;

public interface CompletionCallback {
  void onComplete(OverlayInfo adOverlayInfoOptional);
}
