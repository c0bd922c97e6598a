/*
 * Binder stub that carries a name and an int. Incoming code 1 replies with the name and code 2
 * with the value, each after a no-exception marker; any other code is reported as unhandled.
 */
package ads.core;

import android.os.Parcel;

import app.account.ObjectUtils;

public final class ParcelableStringInt extends RemoteInterfaceStub implements CallbackInterface {
    public final String name;
    public final int value;

    public ParcelableStringInt(String str, int value) {
        super(StringTable.StringDecoder.decode("", ""));
        this.name = str;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another ParcelableStringInt whose name and value both match; the value is
        // boxed so it can be compared through the same helper.
        if (obj != null && (obj instanceof ParcelableStringInt)) {
            ParcelableStringInt other = (ParcelableStringInt) obj;
            return ObjectUtils.objectsEqual(this.name, other.name) && ObjectUtils.objectsEqual(Integer.valueOf(this.value), Integer.valueOf(other.value));
        }
        return false;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            String str = this.name;
            reply.writeNoException();
            reply.writeString(str);
            return true;
        } else if (code != 2) {
            // Returning false reports that this stub did not handle the code.
            return false;
        } else {
            int value = this.value;
            reply.writeNoException();
            reply.writeInt(value);
            return true;
        }
    }
}
