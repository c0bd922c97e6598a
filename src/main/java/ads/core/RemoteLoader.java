/*
 * Builds a RemoteLoader around a CallbackInterface3. create loads a DynamiteModule, instantiates a
 * class from it, adapts the returned binder and sends onRequest with the context and ad tag. If a
 * step throws one of the caught exceptions, it logs and wraps a FallbackCallback instead, and the
 * loaded flag is true in both cases.
 */
package ads.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import ads.core.CallbackHolder;
import app.strings.XorCodec;
import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Creates the remote implementation, falling back to a local one when that fails.
 */
public final class RemoteLoader {

  public final boolean loaded;
  public final CallbackInterface3 remote;

  public static RemoteLoader create(Context context, String adTag, String transactionId) {
    try {
      final String className =
          XorCodec.decode("", "");
      CallbackInterface3 remote;
      try {
        DynamiteModule module =
            DynamiteModule.load(context, DynamiteModule.〇Ooo, XorCodec.decode("", ""));
        IBinder binder = module.instantiate(className);
        // A null binder leaves remote null; the onRequest call below then throws
        // NullPointerException, which the outer catch turns into the fallback.
        if (binder == null) {
          remote = null;
        } else {
          IInterface remoteInterface = binder.queryLocalInterface(
              XorCodec.decode("", ""));
          // A local interface of the expected type is used directly; otherwise the raw binder is
          // wrapped in BinderProxy2.
          if (remoteInterface instanceof CallbackInterface3) {
            remote = (CallbackInterface3) remoteInterface;
          } else {
            remote = new BinderProxy2(binder);
          }
        }
      } catch (Exception e) {
        // Any load or instantiation failure is wrapped so the outer catch sends it to the fallback
        // path.
        throw new ActionWrapperException(e);
      }
      remote.onRequest(new CallbackHolder<>(context), adTag, null);
      Log.i(XorCodec.decode("", ""),
          XorCodec.decode("", ""));
      return new RemoteLoader(remote);
    } catch (ActionWrapperException | RemoteException | NullPointerException
        | SecurityException e) {
      // Use the local implementation below.
    }
    Log.d(XorCodec.decode("", ""),
        XorCodec.decode("", ""));
    FallbackCallback noOpLoader = new FallbackCallback();
    return new RemoteLoader(noOpLoader);
  }

  public RemoteLoader(CallbackInterface3 remote) {
    this.remote = remote;
    loaded = true;
  }

}
