/*
 * Parcelable carrying a tag, timestamp, event and extras bundle, written as numbered fields 1 to 4
 * inside one framed block.
 */
package ads.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;

public final class MessageParcel extends AbstractParcelable {
  public static final Parcelable.Creator<MessageParcel> CREATOR = new ConcatStateCreator();

  public final String tag;
  public long timestamp;
  public ParcelableInfo event;
  public final Bundle extras;

  public MessageParcel(String tag, long timestamp, ParcelableInfo event, Bundle extras) {
    this.tag = tag;
    this.timestamp = timestamp;
    this.event = event;
    this.extras = extras;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The position returned here must reach finishHeader after every field is written, which
    // closes the block.
    int position = ParcelWriter.writeHeader(dest, 20293);
    ParcelWriter.writeString(dest, 1, this.tag, false);
    // field header: id 2 in the low half, payload size 8 in the high half
    dest.writeInt(524290);
    // The eight bytes of the timestamp follow that header directly.
    dest.writeLong(this.timestamp);
    ParcelWriter.writeParcelable(dest, 3, this.event, flags, false);
    ParcelWriter.writeBundle(dest, 4, this.extras, false);
    ParcelWriter.finishHeader(dest, position);
  }
}
