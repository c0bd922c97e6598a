/*
 * Turns Binder transaction codes 1 to 5 into calls on the listener held by ForwardingListener4,
 * casting this to that subclass. Each forwarding case skips the call when the listener is null,
 * and every handled code writes a no-exception reply.
 */
package ads.core;

import android.os.Parcel;

/**
 * Base class for remote ad callback listeners.
 */
public abstract class ProgressListenerStub extends RemoteInterfaceStub implements ResultListener7 {
  public ProgressListenerStub() {
    super(StringTable.StringDecoder.decode("",
        ""));
  }

  @Override
  public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 1:
        // The failure info is read even when no listener is set, so the parcel is consumed either
        // way.
        ParcelableInfo parcelableInfo =
            ParcelUtils.readParcelable(data, ParcelableInfo.CREATOR);
        if (((ForwardingListener4) this).listener != null) {
          ((ForwardingListener4) this).listener.onAdFailedToLoad(parcelableInfo.toPlainInfo());
        }
        break;

      case 2:
        if (((ForwardingListener4) this).listener != null) {
          ((ForwardingListener4) this).listener.onAdClosed();
        }
        break;

      case 3:
        if (((ForwardingListener4) this).listener != null) {
          ((ForwardingListener4) this).listener.onAdLoaded();
        }
        break;

      case 4:
        // Acknowledged without notifying the listener.
        break;

      case 5:
        if (((ForwardingListener4) this).listener != null) {
          ((ForwardingListener4) this).listener.onAdClicked();
        }
        break;

      // Unknown codes return false without writing a reply.
      default:
        return false;
    }
    reply.writeNoException();
    return true;
  }
}
