/*
 * Local binder that registers itself under a descriptor, so queryLocalInterface with that
 * descriptor returns this object in-process.
 */
package app.ipc2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
