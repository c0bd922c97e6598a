package ads.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ServiceStubBase extends RemoteInterfaceStub implements PolicyService {
    public static PolicyService asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
        if (queryLocalInterface instanceof PolicyService) {
            return (PolicyService) queryLocalInterface;
        }
        return new ServiceProxy7(iBinder);
    }

    protected ServiceStubBase() {
        super(null);
    }
}
