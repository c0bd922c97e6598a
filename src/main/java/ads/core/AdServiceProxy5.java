/*
 * Client-side binder proxy that packs ad requests into parcels and sends each one as a one-way
 * transaction, so results come back only through the callback binder the caller passes. Each
 * request method builds a fresh request parcel, writes its arguments in a fixed order and sends it
 * under its own transaction code.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;
import app.ipc2.RemoteInvoker;

public final class AdServiceProxy5 extends RemoteInvoker implements ContentListener {
   public AdServiceProxy5(IBinder binder) {
      // The binder and a string-table value are both handed to RemoteInvoker, which owns the
      // parcel and transaction helpers used below.
      super(binder, StringTable.StringDecoder.decode("", ""));
   }

   @Override
   public final void requestAd(com.google.android.gms.internal.ads.u3007u30070_2 request, FileCallback callback) {
      Parcel parcel = this.newRequestParcel();
      ParcelUtils.writeParcelable(parcel, request);
      ParcelUtils.writeBinder(parcel, callback);
      // Code 4 is used here, 6 for interstitial, 7 for URL and 5 for banner; the remote side must
      // read the request first and then the callback binder.
      this.transactOneway(4, parcel);
   }

   @Override
   public final void requestInterstitial(com.google.android.gms.internal.ads.u3007u30070_2 request, FileCallback callback) {
      Parcel parcel = this.newRequestParcel();
      ParcelUtils.writeParcelable(parcel, request);
      ParcelUtils.writeBinder(parcel, callback);
      this.transactOneway(6, parcel);
   }

   @Override
   public final void requestByUrl(String value, FileCallback callback) {
      Parcel parcel = this.newRequestParcel();
      parcel.writeString(value);
      ParcelUtils.writeBinder(parcel, callback);
      this.transactOneway(7, parcel);
   }

   @Override
   public final void requestBanner(com.google.android.gms.internal.ads.u3007u30070_2 request, FileCallback callback) {
      Parcel parcel = this.newRequestParcel();
      ParcelUtils.writeParcelable(parcel, request);
      ParcelUtils.writeBinder(parcel, callback);
      this.transactOneway(5, parcel);
   }
}
