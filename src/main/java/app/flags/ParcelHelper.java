/*
 * Adds end-of-parcel checks and a typed-object writer on top of ParcelUtils; the private
 * constructor leaves only static helpers.
 */
package app.flags;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import ads.core.ParcelUtils;

// The measurement binders' parcel helpers: the shared ones of ParcelUtils, plus the check that a request
// parcel was read to its end.
public final class ParcelHelper extends ParcelUtils {
    private ParcelHelper() {
    }

    /**
     * dataAvail counts the bytes after the read position. Any left over means the reader stopped
     * early, and the exception message is just that count, e.g. "12" for 12 unread bytes. A fully
     * read parcel passes silently.
     */
    public static void enforceEnd(Parcel parcel) {
        int remaining = parcel.dataAvail();
        if (remaining > 0) {
            throw new BadParcelableException(String.valueOf(remaining));
        }
    }

    /**
     * enforceNoDataAvail and checkFullyRead both only call enforceEnd.
     */
    public static void enforceNoDataAvail(Parcel parcel) {
        enforceEnd(parcel);
    }

    public static void checkFullyRead(Parcel parcel) {
        enforceEnd(parcel);
    }

    public static void writeTypedObject(Parcel parcel, Parcelable parcelable) {
        writeParcelable(parcel, parcelable);
    }
}
