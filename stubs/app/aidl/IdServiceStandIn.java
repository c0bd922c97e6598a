// Stands in for the advertising-ID service of the Play-services app, which can't be had here: a bound
// service that answers the ID-service calls of app.aidl.RemoteService (1: the ID, 2 and 6: the
// limit-ad-tracking flag) from what it keeps in memory. The ID is made once, at random, like a fresh
// device's; resetId() makes a new one and limitAdTracking is the user's opt-out.
package app.aidl;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import java.util.UUID;

import app.strings.XorCodec;

public class IdServiceStandIn extends Service {
    public static volatile String id = UUID.randomUUID().toString();
    public static volatile boolean limitAdTracking = false;

    public static void resetId() {
        id = UUID.randomUUID().toString();
    }

    /** The binder the service hands out. */
    public static final class IdBinder extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code >= 1 && code <= 6) {
                // the interface name the clients send, hidden as theirs is
                data.enforceInterface(XorCodec.decode("", ""));
            }
            switch (code) {
                case 1:
                    reply.writeNoException();
                    reply.writeString(id);
                    return true;
                case 2:
                    data.readInt();
                    reply.writeNoException();
                    reply.writeInt(limitAdTracking ? 1 : 0);
                    return true;
                case 6:
                    reply.writeNoException();
                    reply.writeInt(limitAdTracking ? 1 : 0);
                    return true;
                default:
                    return false;
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new IdBinder();
    }
}
