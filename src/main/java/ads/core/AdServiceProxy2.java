/*
 * Client-side binder proxy whose two calls each send a ParsedLinkParams request to a remote
 * service and read back the same parcelable result type. The two calls differ only in the
 * transaction code they use, 1 or 2. Each call gets a request parcel from the inherited helper,
 * writes the request into it, runs the transaction, decodes the reply with the result type's
 * CREATOR and then recycles the reply.
 */
package ads.core;

import app.ipc2.RemoteInvoker;

import android.os.IBinder;
import android.os.Parcel;

public final class AdServiceProxy2 extends RemoteInvoker implements ConnectedService {
  public AdServiceProxy2(IBinder iBinder) {
    super(iBinder, StringTable.StringDecoder.decode("", ""));
  }

  public final com.google.android.gms.internal.ads.Ou30078O08OOo_2 requestAdInfo(ParsedLinkParams request) {
    Parcel parcelObtainAndWriteInterfaceToken = newRequestParcel();
    ParcelUtils.write(parcelObtainAndWriteInterfaceToken, request);
    // Code 1 selects this call on the remote side and requestAdConfig uses code 2, so both codes
    // have to match the service's dispatch for the right handler to run.
    Parcel parcelTransactAndReadException = transact(1, parcelObtainAndWriteInterfaceToken);
    com.google.android.gms.internal.ads.Ou30078O08OOo_2 val = ParcelUtils.read(parcelTransactAndReadException,
        com.google.android.gms.internal.ads.Ou30078O08OOo_2.CREATOR);
    // The reply is recycled only after the result has been decoded, because decoding reads from
    // the reply's contents.
    parcelTransactAndReadException.recycle();
    return val;
  }

  public final com.google.android.gms.internal.ads.Ou30078O08OOo_2 requestAdConfig(ParsedLinkParams request) {
    Parcel parcelObtainAndWriteInterfaceToken = newRequestParcel();
    ParcelUtils.write(parcelObtainAndWriteInterfaceToken, request);
    Parcel parcelTransactAndReadException = transact(2, parcelObtainAndWriteInterfaceToken);
    com.google.android.gms.internal.ads.Ou30078O08OOo_2 val = ParcelUtils.read(parcelTransactAndReadException,
        com.google.android.gms.internal.ads.Ou30078O08OOo_2.CREATOR);
    parcelTransactAndReadException.recycle();
    return val;
  }
}
