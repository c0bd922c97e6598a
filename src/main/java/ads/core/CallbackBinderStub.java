/*
 * Routes incoming binder transactions to the PageCallback methods that subclasses implement, and
 * turns an IBinder back into a PageCallback. asInterface returns a same-process object directly
 * and wraps any other binder in a PageCallbackProxy, so callers use one interface either way.
 */
package ads.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import strings.StringDecoder;
import ads.core.CallbackBinder;

/** Binder stub that dispatches incoming calls to the {@link PageCallback} methods. */
public abstract class CallbackBinderStub extends RemoteInterfaceStub implements PageCallback {

  /** Casts an {@code IBinder} to a {@link PageCallback} implementation. */
  public static PageCallback asInterface(IBinder obj) {
    // A null binder yields null rather than a proxy.
    if (obj == null) {
      return null;
    }
    // queryLocalInterface finds an object only when the binder lives in this process, so that case
    // skips marshalling entirely.
    IInterface iInterface =
        obj.queryLocalInterface(
            StringDecoder.decode("", ""));
    if (iInterface instanceof PageCallback) {
      return (PageCallback) iInterface;
    }
    // Any other binder gets a proxy that marshals each call across the process boundary.
    return new PageCallbackProxy(obj);
  }

  public CallbackBinderStub() {
    super(
        StringDecoder.decode("", ""));
  }

  @Override
  public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
    // Codes 1 to 11 each read the caller's binder first, then any int or parcelable argument, so
    // the read order must match the order the sender wrote them.
    switch (code) {
      case 1:
        onPageSaved(CallbackBinder.WrapperFactory.wrap(data.readStrongBinder()));
        break;
      case 2:
        onPageScrolled(
            CallbackBinder.WrapperFactory.wrap(data.readStrongBinder()), data.readInt());
        break;
      case 3:
        onPageReset(CallbackBinder.WrapperFactory.wrap(data.readStrongBinder()));
        break;
      case 4:
        onPageError(CallbackBinder.WrapperFactory.wrap(data.readStrongBinder()));
        break;
      case 5:
        onPageShown(CallbackBinder.WrapperFactory.wrap(data.readStrongBinder()));
        break;
      case 6:
        onPageCancelled(CallbackBinder.WrapperFactory.wrap(data.readStrongBinder()));
        break;
      case 7:
        // The second argument comes after the binder and is rebuilt through the NameCountPair
        // creator.
        onPageUpdated(
            CallbackBinder.WrapperFactory.wrap(data.readStrongBinder()),
            ParcelUtils.read(data, NameCountPair.CREATOR));
        break;
      case 8:
        onPageRemoved(CallbackBinder.WrapperFactory.wrap(data.readStrongBinder()));
        break;
      case 9:
        onPageProgress(CallbackBinder.WrapperFactory.wrap(data.readStrongBinder()), data.readInt());
        break;
      case 10:
        onPageStarted(CallbackBinder.WrapperFactory.wrap(data.readStrongBinder()));
        break;
      case 11:
        onPageFinished(CallbackBinder.WrapperFactory.wrap(data.readStrongBinder()));
        break;
      case 12:
        {
          // Code 12 takes a Bundle off the parcel and calls no callback method.
          Bundle bundle = ParcelUtils.read(data, Bundle.CREATOR);
          break;
        }
      // Unrecognised codes return false without writing anything to the reply.
      default:
        return false;
    }
    // Every handled code writes a no-exception header before reporting success.
    reply.writeNoException();
    return true;
  }
}
