/*
 * Callback with a ready notification carrying three objects, plus an error notification.
 */
package ads.core;

public interface ExtractorListener {
  void onReady(MonotonicClock container, ExtractorOutput output, ads.media.TransactionLog formatList);

  void onError(ByteReader reader);
}
