/*
 * Parcelable record of two version numbers, a priority and a name/value string pair, written field
 * by field under a header; its CREATOR is a ResultCreator2.
 */
package ads.core;

import app.parcel2.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.AbstractParcelable;

public final class ParcelableTag extends AbstractParcelable {
   public static final Parcelable.Creator<ParcelableTag> CREATOR = new ResultCreator2();
   public final int major;
   public final int minor;
   public final int priority;
   public final String tagName;
   public final String tagValue;

   public ParcelableTag(int major, int minor, int priority, String tagName, String tagValue) {
      this.major = major;
      this.minor = minor;
      this.tagName = tagName;
      this.tagValue = tagValue;
      this.priority = priority;
   }

   /**
    * This short form fixes major and minor at 1 and stores the priority minus one, so passing 3
    * stores 2.
    */
   public ParcelableTag(int priority, String tagName, String tagValue) {
      this.major = 1;
      this.minor = 1;
      this.tagName = tagName;
      this.tagValue = tagValue;
      this.priority = priority - 1;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelWriter.writeHeader(parcel, 20293);
      // Each int field header packs (size << 16) | field id.
      int value = this.major;
      // 262145 is 4 << 16 | 1, a 4-byte field 1; 262146 and 262149 tag fields 2 and 5, and the two
      // strings take fields 3 and 4.
      parcel.writeInt(262145);
      parcel.writeInt(value);
      value = this.minor;
      parcel.writeInt(262146);
      parcel.writeInt(value);
      ParcelWriter.writeString(parcel, 3, this.tagName, false);
      ParcelWriter.writeString(parcel, 4, this.tagValue, false);
      value = this.priority;
      parcel.writeInt(262149);
      parcel.writeInt(value);
      ParcelWriter.finishHeader(parcel, header);
   }
}
