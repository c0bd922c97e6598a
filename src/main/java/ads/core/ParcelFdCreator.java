/*
 * Reads a ParcelableDescriptor from a parcel laid out as a sized object of tagged fields. Only
 * field 2, a ParcelFileDescriptor, is kept.
 */
package ads.core;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import app.parcel3.ParcelReader;

public final class ParcelFdCreator implements Parcelable.Creator {

	public ParcelFdCreator() {}
	
	@Override
	public final Object createFromParcel(final Parcel parcel) {
		int postfix = ParcelReader.readObjectHeader(parcel);
		ParcelFileDescriptor descriptor = null;
		// Reads until the end offset taken from the header. The (char) cast keeps the low 16 bits
		// of each field header as the field id. Other ids are skipped, and a missing field 2
		// leaves the descriptor null.
		while (parcel.dataPosition() < postfix) {
			int prefix = parcel.readInt();
			switch ((char) prefix) {
			case 2:
				descriptor = ParcelReader.readParcelable(parcel, prefix, ParcelFileDescriptor.CREATOR);
				break;
			default:
				ParcelReader.skipUnknownField(parcel, prefix);
				break;
			}
		}
		ParcelReader.checkEnd(parcel, postfix);
		return new ParcelableDescriptor(descriptor);
	}

	@Override
	public final Object[] newArray(final int i) {
		return new ParcelableDescriptor[i];
	}
}
