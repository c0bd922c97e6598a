/*
 * Writes typed fields into an Android Parcel in a tagged layout, and adds two traversal helpers
 * over ArrayValue plus an Appendable helper. Each non-null field is written as an int header
 * carrying the field index, then a size placeholder, then the payload, and finally the size is
 * patched back in place. writeHeader and finishHeader must bracket the payload in that order, with
 * the position writeHeader returned and no seek between them. A null value writes either a bare
 * header, when isEmpty is true, or nothing. reduce and filter call an ObjectValue callback for
 * each present element, skipping holes.
 */
package app.parcel2;

import app.flags.ArrayValue;
import app.flags.DoubleValue;
import app.flags.NamedValue;
import app.flags.ObjectValue;
import app.flags.Value;
import app.flags.ValueUtil;

import app.strings.Strings;

import app.flags.Request;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import functions.Function1;

public class ParcelWriter {
    public static final <T> void appendTo(Appendable appendable, T t, Function1<? super T, ? extends CharSequence> function1) throws IOException {
        Strings.decode("", "");
        // A supplied function decides the text; otherwise null and CharSequence values are
        // appended as they are (Appendable writes null as "null"), a Character as one char, and
        // anything else through String.valueOf.
        if (function1 != null) {
            appendable.append(function1.invoke(t));
            return;
        }
        if (t == null ? true : t instanceof CharSequence) {
            appendable.append((CharSequence) t);
        } else if (t instanceof Character) {
            appendable.append(((Character) t).charValue());
        } else {
            appendable.append(String.valueOf(t));
        }
    }

    // Writes the field header with a size placeholder and returns where the payload starts.
    public static int writeHeader(Parcel parcel, int index) {
        // The upper 16 bits become all ones, marking that a size int follows; index 3 gives
        // 0xFFFF0003, so the index must fit in the low 16 bits.
        parcel.writeInt(index | -65536);
        parcel.writeInt(0);
        // The returned position sits just past the zero placeholder, which finishHeader later
        // overwrites.
        return parcel.dataPosition();
    }

    public static Value reduce(ArrayValue arrayValue, Request scope, List list, boolean isForward) {
        Value value;
        // Takes one or two arguments: a callback that must resolve to an ObjectValue, and an
        // optional initial value.
        ValueUtil.checkMinArgs(Strings.decode("", ""), 1, list);
        ValueUtil.checkMaxArgs(Strings.decode("", ""), 2, list);
        Value resolve = scope.resolve((Value) list.get(0));
        if (!(resolve instanceof ObjectValue)) {
            throw new IllegalArgumentException(Strings.decode("", ""));
        }
        if (list.size() == 2) {
            Value resolve2 = scope.resolve((Value) list.get(1));
            if (resolve2 instanceof NamedValue) {
                throw new IllegalArgumentException(Strings.decode("", ""));
            }
            value = resolve2;
        } else if (arrayValue.size() == 0) {
            throw new IllegalStateException(Strings.decode("", ""));
        } else {
            value = null;
        }
        ObjectValue objectValue = (ObjectValue) resolve;
        // The size is read once, so elements the callback adds are not visited; forward runs from
        // 0 to size-1, backward from size-1 down to 0, with i3 as the step.
        int intValue = arrayValue.size();
        int i = isForward ? 0 : intValue - 1;
        int i2 = isForward ? intValue - 1 : 0;
        int i3 = isForward ? 1 : -1;
        // Without an initial value the first element seeds the accumulator.
        if (value == null) {
            value = arrayValue.getElement(i);
            i += i3;
        }
        // Multiplying by the step lets one test serve both directions: for size 3 with no initial
        // value, forward seeds from element 0 and i runs 1 then 2, while backward seeds from
        // element 2 and i runs 1 then 0.
        for (; (i2 - i) * i3 >= 0; i += i3) {
            if (arrayValue.hasElement(i)) {
                // The callback receives the accumulator, the element, the index as a double, and
                // the array itself.
                value = objectValue.invoke(scope, Arrays.asList(new Value[]{value, arrayValue.getElement(i), new DoubleValue((double) i), arrayValue}));
                if (value instanceof NamedValue) {
                    throw new IllegalStateException(Strings.decode("", ""));
                }
            }
        }
        return value;
    }

    public static void writeString(Parcel parcel, int index, String string, boolean isEmpty) {
        if (string == null) {
            if (isEmpty) {
                // For an index under 65536, index | 0 is just the index: a header whose upper 16
                // bits are zero, with no size int or payload after it.
                parcel.writeInt(index | 0);
                return;
            }
            return;
        }
        int startPos = writeHeader(parcel, index);
        parcel.writeString(string);
        finishHeader(parcel, startPos);
    }

    // Goes back to the size placeholder before startPos and fills in the payload size.
    public static void finishHeader(Parcel parcel, int startPos) {
        int childEnd = parcel.dataPosition();
        // The placeholder is the 4-byte int just before startPos: with the header at 100, the size
        // slot at 104, startPos 108 and the payload ending at 120, 12 is written at 104 and the
        // position returns to 120.
        parcel.setDataPosition(startPos - 4);
        int size = childEnd - startPos;
        parcel.writeInt(size);
        parcel.setDataPosition(childEnd);
    }

    public static <T extends Parcelable> void writeParcelableBody(Parcel parcel, T parcelable, int flags) {
        int startPos = parcel.dataPosition();
        // The 1 is only a placeholder; it is overwritten with the byte size of what writeToParcel
        // wrote, and that size, not a field header, prefixes the element.
        parcel.writeInt(1);
        int contentStart = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int contentEnd = parcel.dataPosition();
        parcel.setDataPosition(startPos);
        int size = contentEnd - contentStart;
        parcel.writeInt(size);
        parcel.setDataPosition(contentEnd);
    }

    public static ArrayValue filter(ArrayValue arrayValue, Request scope, ObjectValue objectValue, Boolean bool, Boolean bool2) {
        ArrayValue arrayValue2 = new ArrayValue();
        Iterator it = arrayValue.indexes();
        while (it.hasNext()) {
            int intValue = (Integer) it.next();
            if (arrayValue.hasElement(intValue)) {
                Value invoke = objectValue.invoke(scope, Arrays.asList(new Value[]{arrayValue.getElement(intValue), new DoubleValue((double) intValue), arrayValue}));
                // A result whose boolean equals bool ends the walk and returns only what was
                // collected so far; a null bool never matches, since equals(null) is false.
                if (invoke.toBoolean().equals(bool)) {
                    return arrayValue2;
                }
                // The callback's result, not the element, is stored when bool2 is null or matches,
                // and it keeps its source index, so gaps remain in the output.
                if (bool2 == null || invoke.toBoolean().equals(bool2)) {
                    arrayValue2.setElement(intValue, invoke);
                }
            }
        }
        return arrayValue2;
    }

    public static <T extends Parcelable> void writeParcelableList(Parcel parcel, int index, List<T> list, boolean isEmpty) {
        if (list == null) {
            if (isEmpty) {
                parcel.writeInt(index | 0);
                return;
            }
            return;
        }
        int startPos = writeHeader(parcel, index);
        int size = list.size();
        // The element count precedes the elements, and each null element is written as a single 0
        // int.
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            Parcelable parcelable = list.get(i);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // List elements always use flags 0, while writeParcelableArray passes its flags
                // through.
                writeParcelableBody(parcel, parcelable, 0);
            }
        }
        finishHeader(parcel, startPos);
    }

    public static void writeStringArray(Parcel parcel, int index, String[] strArr, boolean isEmpty) {
        if (strArr == null) {
            if (isEmpty) {
                parcel.writeInt(index | 0);
                return;
            }
            return;
        }
        int startPos = writeHeader(parcel, index);
        parcel.writeStringArray(strArr);
        finishHeader(parcel, startPos);
    }

    public static void writeByteArray(Parcel parcel, int index, byte[] bArr, boolean isEmpty) {
        if (bArr == null) {
            if (isEmpty) {
                parcel.writeInt(index | 0);
                return;
            }
            return;
        }
        int startPos = writeHeader(parcel, index);
        parcel.writeByteArray(bArr);
        finishHeader(parcel, startPos);
    }

    public static void writeBundle(Parcel parcel, int index, Bundle bundle, boolean isEmpty) {
        if (bundle == null) {
            if (isEmpty) {
                parcel.writeInt(index | 0);
                return;
            }
            return;
        }
        int startPos = writeHeader(parcel, index);
        parcel.writeBundle(bundle);
        finishHeader(parcel, startPos);
    }

    public static void writeBinder(Parcel parcel, int index, IBinder iBinder, boolean isEmpty) {
        if (iBinder == null) {
            if (isEmpty) {
                parcel.writeInt(index | 0);
                return;
            }
            return;
        }
        int startPos = writeHeader(parcel, index);
        parcel.writeStrongBinder(iBinder);
        finishHeader(parcel, startPos);
    }

    public static void writeParcelable(Parcel parcel, int index, Parcelable parcelable, int flags, boolean isEmpty) {
        if (parcelable == null) {
            if (isEmpty) {
                parcel.writeInt(index | 0);
                return;
            }
            return;
        }
        int startPos = writeHeader(parcel, index);
        // Unlike list and array elements, this payload gets no size prefix of its own; the field
        // header's size covers it.
        parcelable.writeToParcel(parcel, flags);
        finishHeader(parcel, startPos);
    }

    public static void writeStringList(Parcel parcel, int index, List<String> list, boolean isEmpty) {
        if (list == null) {
            if (isEmpty) {
                parcel.writeInt(index | 0);
                return;
            }
            return;
        }
        int startPos = writeHeader(parcel, index);
        parcel.writeStringList(list);
        finishHeader(parcel, startPos);
    }

    public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int index, T[] array, int flags, boolean isEmpty) {
        if (array == null) {
            if (isEmpty) {
                parcel.writeInt(index | 0);
                return;
            }
            return;
        }
        int startPos = writeHeader(parcel, index);
        int size = array.length;
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            T parcelable = array[i];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableBody(parcel, parcelable, flags);
            }
        }
        finishHeader(parcel, startPos);
    }

    // The same header writers under the names some parcelables call.
    public static int beginObjectHeader(Parcel parcel, int index) {
        return writeHeader(parcel, index);
    }

    public static int beginHeader(Parcel parcel, int index) {
        return writeHeader(parcel, index);
    }

    /**
     * startPos must be the value returned by beginObjectHeader or beginHeader for the same field.
     */
    public static void finishObjectHeader(Parcel parcel, int startPos) {
        finishHeader(parcel, startPos);
    }
}
