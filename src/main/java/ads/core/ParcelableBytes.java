/*
 * Parcelable pairing a version code, 1 by default, with a byte payload; writeToParcel lays them
 * out as fields 1 and 2 inside a header, and PayloadParcelCreator is the CREATOR for reading them
 * back.
 */
package ads.core;

import app.parcel2.ParcelWriter;

import app.parcel3.AbstractParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBytes extends AbstractParcelable {
   public static final Parcelable.Creator<ParcelableBytes> CREATOR = new PayloadParcelCreator();
   public final int versionCode;
   public final byte[] payload;

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // flags is reused to hold the position returned by writeHeader, which finishHeader needs to
      // close the block; the incoming flags value is never read.
      flags = ParcelWriter.writeHeader(dest, 20293);
      int version = this.versionCode;
      // header of field 1 carrying a 4-byte int
      dest.writeInt(262145);
      dest.writeInt(version);
      ParcelWriter.writeByteArray(dest, 2, this.payload, false);
      ParcelWriter.finishHeader(dest, flags);
   }

   public ParcelableBytes(int versionCode, byte[] payload) {
      this.versionCode = versionCode;
      this.payload = payload;
   }

   public ParcelableBytes(byte[] payload) {
      this(1, payload);
   }
}
