/*
 * Shared static helpers that let binder stubs and proxies agree on one wire layout; the many named
 * writers and readers are aliases that all funnel into writeParcelable, writeValue, writeBinder
 * and readParcelable. A Parcel carries no field names, so each side must read in exactly the order
 * the other side wrote. The choice between the Parcelable and IInterface overloads is made at
 * compile time by the argument's static type.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

// Parcel helpers of the binder stubs and proxies: a nullable Parcelable goes as a presence int (0 or 1)
// followed by its body, an interface goes as its binder (or null).
public class ParcelUtils {
    /**
     * Both names refer to the same loader, the one that loaded this class.
     */
    public static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();
    public static final ClassLoader CLASS_LOADER = classLoader;
    public static final int MARKER = 0;

    protected ParcelUtils() {
    }

    /**
     * Any nonzero presence int counts as present; the creator then reads the body from the current
     * position, so this pairs with writeParcelable or writeValue on the writing side.
     */
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /**
     * Null costs only the four-byte 0; otherwise the body follows the 1 and is written with flags
     * 0.
     */
    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, 0);
    }

    /**
     * Despite its name this writes a binder with no presence int, so the reader must use
     * readStrongBinder, not readParcelable.
     */
    public static void writeParcelable(Parcel parcel, IInterface iInterface) {
        writeBinder(parcel, iInterface);
    }

    // Writes a Parcelable into a reply, flagged as a return value.
    public static void writeValue(Parcel reply, Parcelable parcelable) {
        if (parcelable == null) {
            reply.writeInt(0);
            return;
        }
        reply.writeInt(1);
        // The return-value flag tells writeToParcel it is writing a call result; the 0/1 layout is
        // unchanged, so readParcelable reads it back.
        parcelable.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    public static void writeBinder(Parcel parcel, IInterface iInterface) {
        // A null interface becomes a null binder, which the other side reads back as null.
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }

    public static void writeBinder(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }

    public static void writeInterface(Parcel parcel, IInterface iInterface) {
        writeBinder(parcel, iInterface);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        writeBinder(parcel, iInterface);
    }

    public static void writeStrongBinder(Parcel parcel, IInterface iInterface) {
        writeBinder(parcel, iInterface);
    }

    public static void writeCallback(Parcel parcel, IInterface iInterface) {
        writeBinder(parcel, iInterface);
    }

    public static void write(Parcel parcel, IInterface iInterface) {
        writeBinder(parcel, iInterface);
    }

    public static void write(Parcel parcel, Parcelable parcelable) {
        writeParcelable(parcel, parcelable);
    }

    public static void writeTo(Parcel parcel, Parcelable parcelable) {
        writeParcelable(parcel, parcelable);
    }

    public static void writeInfo(Parcel parcel, Parcelable parcelable) {
        writeParcelable(parcel, parcelable);
    }

    public static void writeAdSize(Parcel parcel, Parcelable parcelable) {
        writeParcelable(parcel, parcelable);
    }

    public static void writeBundle(Parcel parcel, Parcelable parcelable) {
        writeParcelable(parcel, parcelable);
    }

    public static void writeIntent(Parcel parcel, Parcelable parcelable) {
        writeParcelable(parcel, parcelable);
    }

    public static void writeSignalBundle(Parcel parcel, Parcelable parcelable) {
        writeParcelable(parcel, parcelable);
    }

    public static void writeErrorInfo(Parcel parcel, Parcelable parcelable) {
        writeParcelable(parcel, parcelable);
    }

    public static void writeParcelableInfo(Parcel parcel, Parcelable parcelable) {
        writeParcelable(parcel, parcelable);
    }

    public static void writeNullableParcelable(Parcel parcel, Parcelable parcelable) {
        writeParcelable(parcel, parcelable);
    }

    public static <T> T read(Parcel parcel, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, creator);
    }

    public static <T> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, creator);
    }

    public static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, creator);
    }

    // Reads a wrapped object from a reply and recycles the reply.
    public static CallbackBinder readCallbackBinder(Parcel reply) {
        // The reply is recycled here, so the caller must neither read nor recycle it afterwards.
        CallbackBinder binder = CallbackBinder.WrapperFactory.asInterface(reply.readStrongBinder());
        reply.recycle();
        return binder;
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, Parcelable.Creator<T> creator) {
        // Reads a list in the layout Parcel.writeTypedList produces, each item through the given
        // creator.
        return parcel.createTypedArrayList(creator);
    }
}
