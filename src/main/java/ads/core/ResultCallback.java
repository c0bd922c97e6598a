package ads.core;

// Callback for internal result
public interface ResultCallback {
  void onResult(WrapperBase result);
}
