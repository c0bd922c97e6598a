/*
 * Holds transmit and receive rates and totals as Longs, and adds two snapshots field by field. It
 * crosses Parcels by writing and reading the four values in one fixed order.
 */
package app.model.traffic

import android.os.Parcel
import android.os.Parcelable

data class TrafficStats(
    var txRate: Long = 0,
    var rxRate: Long = 0,
    var txTotal: Long = 0,
    var rxTotal: Long = 0
) : Parcelable {

    /**
     * Adds field by field, e.g. txRate 3 plus 4 gives 7; Long addition wraps silently on overflow.
     */
    operator fun plus(other: TrafficStats): TrafficStats {
        return TrafficStats(
            txRate + other.txRate,
            rxRate + other.rxRate,
            txTotal + other.txTotal,
            rxTotal + other.rxTotal
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order txRate, rxRate, txTotal, rxTotal must match createFromParcel, which
        // reads the values by position into the constructor.
        parcel.writeLong(txRate)
        parcel.writeLong(rxRate)
        parcel.writeLong(txTotal)
        parcel.writeLong(rxTotal)
    }

    companion object CREATOR : Parcelable.Creator<TrafficStats> {
        override fun createFromParcel(parcel: Parcel): TrafficStats {
            return TrafficStats(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<TrafficStats?> {
            return arrayOfNulls(size)
        }
    }
}
