/*
 * A Marker that only stores the RemoteServiceInterface2 passed to its constructor.
 */
package ads.core;

import ads.signal.Marker;

public final class DelegatingWrapper implements Marker {

  public final RemoteServiceInterface2 source;

  public DelegatingWrapper(RemoteServiceInterface2 source) {
    this.source = source;
  }
}
