package ads.core;

public interface ExtractorListener {
  void onReady(MonotonicClock container, ExtractorOutput output, Transactions.TransactionLog formatList);

  void onError(ByteReader reader);
}
