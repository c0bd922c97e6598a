package ads.core;

import android.os.IBinder;

import app.ipc2.RemoteInvoker;
import ads.strings.StringDecoder;

public final class AdServiceProxy4 extends RemoteInvoker {
    public AdServiceProxy4(final IBinder binder) {
        super(binder, StringDecoder.decode("", ""));
    }
}
