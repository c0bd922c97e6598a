/*
 * Writes a single orientation int to the parcel, and CREATOR reads it back in the same order.
 */
package adsdk

import android.os.Parcel
import android.os.Parcelable

/** The screen orientation that an app-open ad is loaded for (1: portrait, 2: landscape). */
class ModeParcel(@JvmField val orientation: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(orientation)

    /**
     * Naming the companion CREATOR gives Java the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<ModeParcel> {
        override fun createFromParcel(source: Parcel) = ModeParcel(source.readInt())

        override fun newArray(size: Int) = arrayOfNulls<ModeParcel>(size)
    }
}
