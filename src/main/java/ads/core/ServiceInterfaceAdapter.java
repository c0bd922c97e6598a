package ads.core;

import android.os.IBinder;
import android.os.IInterface;

// Turns a binder into the local interface when one is available, otherwise into a proxy.
public final class ServiceInterfaceAdapter extends RemoteCreatorBase {
  public ServiceInterfaceAdapter() {
    super(OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""));
  }

  @Override
  public Object asInterface(IBinder strongBinder) {
    ServiceContract callbacks;
    if (strongBinder == null) {
      callbacks = null;
    } else {
      IInterface iInterface = strongBinder.queryLocalInterface(OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""));
      callbacks = iInterface instanceof ServiceContract ? (ServiceContract) iInterface : new BinderProxy5(strongBinder);
    }
    return callbacks;
  }
}
