package ads.core;

/**
 * Callback which receives an {@link ParcelableInfo}.
 */
public interface ResultCallback9 {

  /**
   * Receives the result info.
   *
   * @param info the result info
   */
  void onResult(ParcelableInfo info);
}
