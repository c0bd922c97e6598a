/*
 * Reads a parcel format in which each object and each field carries its size. readObjectHeader
 * reads the object header, checks it and returns the object's end offset. The caller then reads
 * each field's header int and passes it as n to one reader, and ends with checkEnd on that offset.
 * Every reader finds the field size with readSize. Variable-length readers return null when the
 * size is 0, and afterwards jump to start plus size, so they always consume exactly the declared
 * length. Fixed-size readers insist on an exact byte count.
 */
package app.parcel3;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.strings.XorCodec;
import app.support.util.LogStringUtils;
import app.text.MessageFormatter;

public class ParcelReader {
	
	
	/**
	 * Size 0 means a null field. Resetting the position to start plus size skips any bytes
	 * readBundle did not consume, and undoes any overreach.
	 */
	public static Bundle readBundle(final Parcel parcel, final int n) {
		final int size = readSize(parcel, n);
		final int dataPosition = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		final Bundle bundle = parcel.readBundle();
		parcel.setDataPosition(dataPosition + size);
		return bundle;
	}
	
	/**
	 * The field must be exactly 4 bytes; any nonzero int reads as true.
	 */
	public static boolean readBoolean(final Parcel parcel, final int n) {
		checkFixedSize(parcel, n, 4);
		return parcel.readInt() != 0;
	}
	
	public static int readInt(final Parcel parcel, final int n) {
		checkFixedSize(parcel, n, 4);
		return parcel.readInt();
	}
	
	public static String[] readStringArray(final Parcel parcel, final int n) {
		final int size = readSize(parcel, n);
		final int dataPosition = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		final String[] stringArray = parcel.createStringArray();
		parcel.setDataPosition(dataPosition + size);
		return stringArray;
	}
	
	public static IBinder readStrongBinder(final Parcel parcel, final int n) {
		final int size = readSize(parcel, n);
		final int dataPosition = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		final IBinder strongBinder = parcel.readStrongBinder();
		parcel.setDataPosition(dataPosition + size);
		return strongBinder;
	}
	
	/**
	 * The high 16 bits of n give the size unless they are all ones, in which case the size follows
	 * as a separate int. For example, n = 0x00080003 gives size 8, while n = 0xFFFF0003 reads the
	 * next int. The char cast keeps the value unsigned.
	 */
	public static int readSize(final Parcel parcel, final int n) {
		if ((n & 0xFFFF0000) != 0xFFFF0000) {
			return (char) (n >> 16);
		}
		return parcel.readInt();
	}
	
	/**
	 * With the 0xFFFF form, the size int is consumed first, so the jump is measured from just
	 * after it.
	 */
	public static void skipUnknownField(final Parcel parcel, final int n) {
		final int size = readSize(parcel, n);
		parcel.setDataPosition(size + parcel.dataPosition());
	}
	
	/**
	 * A long field must declare exactly 8 bytes, or checkFixedSize throws before anything is read.
	 */
	public static long readLong(final Parcel parcel, final int n) {
		checkFixedSize(parcel, n, 8);
        return parcel.readLong();
	}
	
	public static float readFloat(final Parcel parcel, final int n) {
		checkFixedSize(parcel, n, 4);
        return parcel.readFloat();
	}
	
	/**
	 * i is the end offset from readObjectHeader; stopping short of it or reading past it both
	 * throw.
	 */
	public static void checkEnd(final Parcel parcel, final int i) {
		if (parcel.dataPosition() != i) {
			throw new ParcelReadException(LogStringUtils.appendLabeledInt("", "", new StringBuilder(37), i), parcel);
		}
	}
	
	/**
	 * The header's low 16 bits must equal 20293, or the read fails with the header shown in hex.
	 */
	public static int readObjectHeader(final Parcel parcel) {
		final int header = parcel.readInt();
		final int size = readSize(parcel, header);
		final int dataPosition = parcel.dataPosition();
		if ((char) header != 20293) {
			final String s = String.valueOf(Integer.toHexString(header));
			final String s1 = XorCodec.decode("", "");
			throw new ParcelReadException((s.length() != 0) ? s1.concat(s) : new String(s1), parcel);
		}
		// The end offset is start plus size. A negative size, or an overflowing one, gives an end
		// below the start. An end past dataSize means a truncated parcel; both cases throw.
		final int i = size + dataPosition;
		if (i < dataPosition || i > parcel.dataSize()) {
			throw new ParcelReadException(ParcelMessages.buildMessage("", "", new StringBuilder(54), dataPosition, "", "", i), parcel);
		}
		return i;
	}
	
	public static ArrayList<String> readStringList(final Parcel parcel, final int n) {
		final int size = readSize(parcel, n);
		final int dataPosition = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		final ArrayList stringArrayList = parcel.createStringArrayList();
		parcel.setDataPosition(dataPosition + size);
		return stringArrayList;
	}
	
	public static int[] readIntArray(final Parcel parcel, final int n) {
		final int size = readSize(parcel, n);
		final int dataPosition = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		final int[] intArray = parcel.createIntArray();
		parcel.setDataPosition(dataPosition + size);
		return intArray;
	}
	
	/**
	 * Does the same check as checkFixedSize, but with a size the caller already has.
	 */
	public static void validateSize(Parcel parcel, int header, int actualSize, int expectedSize) {
        StringBuilder sb;
		String hexSize;
		if (actualSize != expectedSize) {
            hexSize = Integer.toHexString(actualSize);
            sb = new StringBuilder(String.valueOf(hexSize).length() + 46);
            sb.append(XorCodec.decode("", ""))
                    .append(expectedSize)
                    .append(XorCodec.decode("", ""))
                    .append(actualSize)
                    .append(XorCodec.decode("", ""))
                    .append(hexSize);
            throw new ParcelReadException(MessageFormatter.format("", "", sb), parcel);
        }
    }
	
	public static byte[] readByteArray(final Parcel parcel, final int n) {
		final int size = readSize(parcel, n);
		final int dataPosition = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		final byte[] byteArray = parcel.createByteArray();
		parcel.setDataPosition(dataPosition + size);
		return byteArray;
	}
	
	public static <T extends Parcelable> T readParcelable(final Parcel parcel, final int n, final Parcelable.Creator<T> creator) {
		final int size = readSize(parcel, n);
		final int dataPosition = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		final T fromParcel = creator.createFromParcel(parcel);
		parcel.setDataPosition(dataPosition + size);
		return fromParcel;
	}
	
	
	
	public static String readString(final Parcel parcel, final int n) {
		final int size = readSize(parcel, n);
		final int dataPosition = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		final String string = parcel.readString();
		parcel.setDataPosition(dataPosition + size);
		return string;
	}
	
	/**
	 * The error message holds the expected size, the actual size and the actual size again in hex;
	 * the builder is presized at 46 plus the hex length.
	 */
	public static void checkFixedSize(Parcel parcel, int header, int expectedSize) {
        int actualSize = readSize(parcel, header);
        if (actualSize != expectedSize) {
            String hexSize = Integer.toHexString(actualSize);
            StringBuilder sb = new StringBuilder(String.valueOf(hexSize).length() + 46);
            sb.append(XorCodec.decode("", ""))
                    .append(expectedSize)
                    .append(XorCodec.decode("", ""))
                    .append(actualSize)
                    .append(XorCodec.decode("", ""))
                    .append(hexSize);
            throw new ParcelReadException(MessageFormatter.format("", "", sb), parcel);
        }
    }
	
	/**
	 * Like the other variable-length readers, this returns null for size 0 and realigns to the
	 * declared end after createTypedArray.
	 */
	public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int startPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T[] typedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(startPosition + size);
        return typedArray;
    }
	
	public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int startPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<T> typedList = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(startPosition + size);
        return typedList;
    }
	
	/**
	 * Appends the parcel's current position and total data size to every message, which shows
	 * where the read stopped.
	 */
	public static class ParcelReadException extends RuntimeException {
		public ParcelReadException(final String s, final Parcel parcel) {
			super(new StringBuilder(41 + String.valueOf(s).length()).append(s).append(XorCodec.decode("", "")).append(parcel.dataPosition()).append(XorCodec.decode("", "")).append(parcel.dataSize()).toString());
		}
	}

	// The same readers under the names some creators call.
	public static String createString(final Parcel parcel, final int n) {
		return readString(parcel, n);
	}

	public static IBinder readIBinder(final Parcel parcel, final int n) {
		return readStrongBinder(parcel, n);
	}

	public static void ensureAtEnd(final Parcel parcel, final int end) {
		checkEnd(parcel, end);
	}

	public static <T extends Parcelable> T createParcelable(final Parcel parcel, final int n, final Parcelable.Creator<T> creator) {
		return readParcelable(parcel, n, creator);
	}

	/**
	 * This returns the object's end offset, not the raw header int; keep it and pass it to
	 * ensureAtEnd.
	 */
	public static int readHeader(final Parcel parcel) {
		return readObjectHeader(parcel);
	}

	public static void skipField(final Parcel parcel, final int n) {
		skipUnknownField(parcel, n);
	}
}
