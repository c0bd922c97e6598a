package ads.core;

import android.os.Parcel;

public final class BinderStub5 extends RemoteInterfaceStub implements ServiceCallback5 {
    public BinderStub5() {
        super(StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Code 1 carries no data, code 2 carries an int; any other code is not handled.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            parcel.readInt();
        }
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void onStatus(int i) {
    }
}
