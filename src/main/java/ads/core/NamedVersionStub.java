/*
 * Binder stub that serves a fixed name and int. Code 1 replies with the name and code 2 with the
 * int; getName and getCount return the same values to local callers.
 */
package ads.core;

import android.os.Parcel;

public final class NamedVersionStub extends RemoteInterfaceStub implements AdInfo {
    public final String name;
    public final int version;

    public NamedVersionStub(String name, int version) {
        super(StringTable.StringDecoder.decode("", ""));
        this.name = name;
        this.version = version;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        // Codes other than 1 and 2 return false and write nothing.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            int i = this.version;
            // The no-exception marker must precede the payload because the caller reads it first.
            reply.writeNoException();
            reply.writeInt(i);
            return true;
        }
        String str = this.name;
        reply.writeNoException();
        reply.writeString(str);
        return true;
    }

    @Override
    public final int getCount() {
        return this.version;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
