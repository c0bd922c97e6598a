/*
 * Binder stub that decodes incoming transactions and forwards them to the ForwardingHandler2 it is
 * expected to be. Code 1 connects a service, code 2 delivers a text message, and code 3 delivers a
 * playback event. Any other code returns false without writing a reply.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import stringtable.StringDecoder;

public abstract class RemotePlayerStub extends RemoteInterfaceStub implements IPlaybackCallback {
  public RemotePlayerStub() {
    // The interface descriptor passed to the superclass comes from StringDecoder.
    super(StringDecoder.decode("",
        ""));
  }

  @Override
  public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
    IPlaybackService service;
    if (code == 1) {
      IBinder binder = data.readStrongBinder();
      // A null binder clears the owner's service instead of failing.
      if (binder == null) {
        service = null;
      } else {
        IInterface iInterface = binder.queryLocalInterface(StringDecoder.decode("",
            ""));
        // A same-process implementation is used directly; a remote binder is wrapped in
        // AdInfoProxy.
        if (iInterface instanceof IPlaybackService) {
          service = (IPlaybackService) iInterface;
        } else {
          service = new AdInfoProxy(binder);
        }
      }
      // Each cast assumes the concrete subclass is ForwardingHandler2; any other subclass throws
      // ClassCastException here.
      ForwardingHandler2 handler = (ForwardingHandler2) this;
      handler.owner.service = service;
      handler.sink.listener.onConnected();
    } else if (code != 2) {
      if (code != 3) {
        return false;
      }
      ParcelableInfo event = ParcelUtils.readParcelable(data,
          ParcelableInfo.CREATOR);
      ((ForwardingHandler2) this).onPlaybackEvent(event);
    } else {
      String readString = data.readString();
      ((ForwardingHandler2) this).sink.listener.onMessage(0, readString);
    }
    // Handled codes always write a success reply before returning true.
    reply.writeNoException();
    return true;
  }
}
