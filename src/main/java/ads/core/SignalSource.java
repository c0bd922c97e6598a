/*
 * Exposes one accessor that yields the SignalRequest an implementation supplies.
 */
package ads.core;

public interface SignalSource {
  SignalRequest getRequest();
}
