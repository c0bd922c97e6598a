/*
 * Turns an IBinder into an AdViewCreatorService. It returns the in-process implementation when the
 * binder has one, and otherwise wraps the binder in a remote proxy.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import app.strings.Strings;

public final class BinderProxyFactory2 extends RemoteCreatorBase {
    public BinderProxyFactory2() {
        super(Strings.XorCodec.decode("", ""));
    }

    @Override
    public final AdViewCreatorService asInterface(IBinder iBinder) {
        AdViewCreatorService service;
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object only for a binder in this process that is
        // registered under that descriptor; the instanceof check guards the cast.
        IInterface localInterface = iBinder.queryLocalInterface(Strings.XorCodec.decode("", ""));
        if (localInterface instanceof AdViewCreatorService) {
            service = (AdViewCreatorService) localInterface;
        } else {
            service = new AdViewCreatorServiceProxy(iBinder);
        }
        return service;
    }
}
