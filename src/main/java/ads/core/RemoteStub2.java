package ads.core;

import ads.core.CallbackBinder;
import android.content.Intent;
import android.os.Parcel;
import app.strings.XorCodec;

/**
 * Binder stub that hands incoming transactions to {@link OfflineOptInHandler}.
 */
public abstract class RemoteStub2 extends RemoteInterfaceStub
    implements AdServiceCallback {

  public static final int VERSION = 0;

  public RemoteStub2() {
    super(XorCodec.decode("", ""));
  }

  @Override
  public final boolean handleTransaction(int type, Parcel in, Parcel out, int flags) {
    // Each known case casts this to OfflineOptInHandler, so a subclass of any other type fails
    // with ClassCastException on those codes.
    switch (type) {
      case 1:
        ((OfflineOptInHandler) this).onIntent(ParcelUtils.readTyped(in, Intent.CREATOR));
        break;
      case 2:
        ((OfflineOptInHandler) this).onResponse(CallbackBinder.WrapperFactory.asInterface(in.readStrongBinder()),
            in.readString(),
            in.readString());
        break;
      case 3:
        OfflineOptInHandler dispatchStub = (OfflineOptInHandler) this;
        dispatchStub.databaseHelper.runInTransaction(new TaggedDispatcher(
            dispatchStub.callback));
        break;
      default:
        return false;
    }
    // The reply header is written only after the handler returns, so an exception thrown by a
    // handler skips it.
    out.writeNoException();
    return true;
  }

}
