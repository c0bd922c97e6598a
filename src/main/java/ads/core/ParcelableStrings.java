/*
 * Holds three strings that can be written to a Parcel. writeToParcel writes first, second and
 * third, and the Parcel constructor reads them back in that order. equals compares all three
 * fields through BuildInfo2.areEqual. hashCode mixes them with 17 and 31, and toString shows id,
 * first and second only.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

/** A frame holding three string values. */
public final class ParcelableStrings extends NamedParcelable {

	public static final Parcelable.Creator<ParcelableStrings> CREATOR = new InfoParcelCreator();

	public final String first;
	public final String second;
	public final String third;

	public ParcelableStrings(String first, String second, String third) {
		// Both constructors pass the same decoded id to the superclass.
		super(StringTable.StringDecoder.decode("", ""));
		this.first = first;
		this.second = second;
		this.third = third;
	}

	public ParcelableStrings(Parcel in) {
		super(StringTable.StringDecoder.decode("", ""));
		// Reading order must match writeToParcel; swapping either side silently exchanges field
		// values.
		String first = in.readString();
		int apiLevel = BuildInfo2.API_LEVEL;
		this.first = first;
		this.second = in.readString();
		this.third = in.readString();
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Comparing classes exactly means a subclass instance never equals this class.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		ParcelableStrings other = (ParcelableStrings) o;
		return BuildInfo2.areEqual(second, other.second)
			&& BuildInfo2.areEqual(first, other.first)
			&& BuildInfo2.areEqual(third, other.third);
	}

	@Override
	public final int hashCode() {
		// Null fields add 0. With all three null the hash is 17 × 31 × 31 × 31 = 506447.
		int result = 17;
		result = 31 * result + (first != null ? first.hashCode() : 0);
		result = 31 * result + (second != null ? second.hashCode() : 0);
		result = 31 * result + (third != null ? third.hashCode() : 0);
		return result;
	}

	@Override
	public final String toString() {
		return id + StringTable.StringDecoder.decode("", "") + first + StringTable.StringDecoder.decode("", "") + second;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// Written in the order the Parcel constructor reads them back.
		dest.writeString(first);
		dest.writeString(second);
		dest.writeString(third);
	}
}
