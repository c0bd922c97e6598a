package ads.core;

/**
 * Callback which receives an {@link ErrorInfo}.
 */
public interface ResultCallback9 {

  /**
   * Receives the result info.
   *
   * @param info the result info
   */
  void onResult(ErrorInfo info);
}
