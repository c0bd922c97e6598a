package ads.core;

/**
 * Declares two operations, start and advance by a long amount.
 */
public interface Ticker {
  void start();

  void advance(long amount);
}
