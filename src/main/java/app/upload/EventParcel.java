/*
 * Immutable Parcelable record of one event: a name, a ParcelableBundle of params, an origin and a
 * timestamp. Writing to a Parcel is handed to PayloadCreator, which also serves as CREATOR for
 * reading one back.
 */
package app.upload;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.AbstractParcelable;

import strings.Strings;

public final class EventParcel extends AbstractParcelable {
	public static final Parcelable.Creator<EventParcel> CREATOR = new PayloadCreator();

	public final String name;

	public final ParcelableBundle params;

	public final String origin;

	public final long timestamp;

	/**
	 * Takes name, params and origin from another event but uses a new timestamp. The params
	 * reference is shared, not copied. A null source throws NullPointerException before any field
	 * is set.
	 */
	public EventParcel(EventParcel eventParcel, long timestamp) {
		com.google.android.gms.common.internal.Preconditions.checkNotNull(eventParcel);
		name = eventParcel.name;
		params = eventParcel.params;
		origin = eventParcel.origin;
		this.timestamp = timestamp;
	}

	@Override
	public final String toString() {
		String originText = origin;
		String nameText = name;
		String paramsText = String.valueOf(params);
		return Strings.decode("", "") + originText + Strings.decode("", "") + nameText + Strings.decode("", "") + paramsText;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		PayloadCreator.writeToParcel(this, parcel, flags);
	}

	public EventParcel(String name, ParcelableBundle params, String origin, long timestamp) {
		this.name = name;
		this.params = params;
		this.origin = origin;
		this.timestamp = timestamp;
	}
}
