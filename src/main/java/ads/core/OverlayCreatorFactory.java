/*
 * Turns a binder into an interface. A null binder gives null, a binder from this process is
 * returned as its local BinderInterface, and a remote binder is wrapped in a RemoteServiceProxy4.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;

/** Creates, through the ads module's creator, the binder that makes an ad overlay for an activity. */
public final class OverlayCreatorFactory extends RemoteCreatorBase {
    public OverlayCreatorFactory() {
        super(StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final Object asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
        // queryLocalInterface returns non-null only for a binder in the same process with a
        // matching descriptor. In that case no proxy and no transactions are needed.
        if (queryLocalInterface instanceof BinderInterface) {
            return (BinderInterface) queryLocalInterface;
        }
        return new RemoteServiceProxy4(iBinder);
    }
}
