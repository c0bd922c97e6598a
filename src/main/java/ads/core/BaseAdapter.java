/*
 * Abstract adapter base whose constructor passes null to RemoteInterfaceStub.
 */
package ads.core;

public abstract class BaseAdapter extends RemoteInterfaceStub implements AdRequestService {
  public static final int NO_FLAGS = 0;

  protected BaseAdapter() {
    super(null);
  }
}
