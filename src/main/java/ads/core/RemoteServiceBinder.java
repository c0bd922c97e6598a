/*
 * On construction, reads a flag and, when it is on, loads a binder by name through ModuleLoader,
 * turns it into a PlayerCallback and sends it one event carrying a CallbackHolder for the context.
 * connected becomes true only when every step succeeds; load errors, remote errors and a null
 * service are caught and logged, which leaves connected false.
 */
package ads.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import ads.core.CallbackHolder;
import app.strings.XorCodec;
import app.util3.AppLog;

/**
 * Loads a remote {@link PlayerCallback} binder and registers a wrapped context with it.
 */
public final class RemoteServiceBinder {

  public boolean connected;
  public PlayerCallback service;

  public RemoteServiceBinder(Context context) {
    // Flags are initialized before FlagStore is read on the next line.
    ConfigFlags.initialize(context);
    boolean releaseService =
        FlagStore.instance.values.get(ConfigFlags.remoteServiceEnabled);
    if (releaseService) {
      try {
        String serviceName = XorCodec.decode("", "");
        PlayerCallback callback;
        try {
          IBinder serviceBinder = ModuleLoader.load(context).instantiate(serviceName);
          int stubVersion = ParcelUtils.MARKER;
          if (serviceBinder == null) {
            callback = null;
          } else {
            IInterface localInterface =
                serviceBinder.queryLocalInterface(XorCodec.decode("", ""));
            // queryLocalInterface returns the object itself when the binder lives in this process;
            // otherwise a proxy forwards calls across the binder.
            callback = localInterface instanceof PlayerCallback
                ? (PlayerCallback) localInterface
                : new CallbackProxy(serviceBinder);
          }
        } catch (Exception loadError) {
          // Wrapping load errors lets the outer catch handle them with the remote failures.
          throw new ActionWrapperException(loadError);
        }
        service = callback;
        new CallbackHolder<>(context);
        // If the binder was null, service is null here and the NullPointerException is caught
        // below.
        service.onEvent(new CallbackHolder<>(context), XorCodec.decode("", ""));
        connected = true;
      } catch (ActionWrapperException | RemoteException | NullPointerException err) {
        AppLog.debug(XorCodec.decode("", ""));
      }
    }
  }

  /**
   * Leaves connected false and service null, with no flag read or binding.
   */
  public RemoteServiceBinder() {}
}
