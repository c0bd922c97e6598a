/*
 * Extends Parcelable with one shared string constant, set by XorCodec.decode when the interface is
 * initialized.
 */
package app.parcel3;

import android.os.Parcelable;

import app.strings.XorCodec;

public interface ParcelableWithNull extends Parcelable {
	public static final String NULL = XorCodec.decode("", "");
}
