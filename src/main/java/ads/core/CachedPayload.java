/*
 * An immutable parcelable value holding a label, a byte array and a width and height pair.
 * writeToParcel and the Parcel constructor move the four fields in the same fixed order. equals
 * and hashCode both cover all four fields and compare the array by content. toString shows only
 * the label, after a prefix taken from StringTable.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import ads.core.HashUtil;
import ads.core.StringTable;

public final class CachedPayload implements ParcelableCallback {
   /**
    * The framework uses this creator to rebuild instances from a Parcel on the receiving side.
    */
   public static final Parcelable.Creator<CachedPayload> CREATOR = new ParcelCreator2();
   public final String label;
   public final byte[] pendingAction;
   public final int width;
   public final int height;

   public CachedPayload(String label, byte[] pendingAction, int width, int height) {
      this.label = label;
      this.pendingAction = pendingAction;
      this.width = width;
      this.height = height;
   }

   /**
    * Reads label, bytes, width and height in exactly the order writeToParcel writes them.
    * Reordering either side alone would make later fields read the wrong bytes.
    */
   public CachedPayload(Parcel parcel) {
      String label = parcel.readString();
      int unusedVersion = BuildInfo2.version;
      this.label = label;
      this.pendingAction = parcel.createByteArray();
      this.width = parcel.readInt();
      this.height = parcel.readInt();
   }

   @Override
   public final int describeContents() {
      // Zero declares that the parceled form carries no file descriptors.
      return 0;
   }

   @Override
   public final void handleResult(com.google.android.gms.internal.ads.Ou3007_2 result) {
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null) {
         Class<?> otherClass = other.getClass();
         // An exact class match is required, so an instance of any other class is never equal,
         // even when its fields match.
         if (CachedPayload.class == otherClass) {
            CachedPayload payload = (CachedPayload) other;
            // Array contents, not array references, are compared, so two payloads holding equal
            // bytes in separate arrays are equal.
            if (this.label.equals(payload.label) && Arrays.equals(this.pendingAction, payload.pendingAction) && this.width == payload.width && this.height == payload.height) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int labelHash = HashUtil.combine(this.label, 527, 31);
      // With label value L, array hash A, width 2 and height 3, the result is ((A + L) * 31 + 2) *
      // 31 + 3, so equal payloads always hash alike.
      return ((Arrays.hashCode(this.pendingAction) + labelHash) * 31 + this.width) * 31 + this.height;
   }

   @Override
   public final String toString() {
      // String.valueOf turns a null label into "null", so the else branch runs only for an empty
      // label and then yields just the prefix.
      String text = String.valueOf(this.label);
      String prefix = StringTable.get("", "");
      if (text.length() != 0) {
         text = prefix.concat(text);
      } else {
         text = new String(prefix);
      }

      return text;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // This write order is the contract the Parcel constructor relies on.
      parcel.writeString(this.label);
      parcel.writeByteArray(this.pendingAction);
      parcel.writeInt(this.width);
      parcel.writeInt(this.height);
   }
}
