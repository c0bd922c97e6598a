/*
 * Single-method supplier that returns a RemoteConfig2 result.
 */
package ads.core;

public interface ValueSupplier9 {
  RemoteConfig2 getResult();
}
