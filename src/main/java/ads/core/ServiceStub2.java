/*
 * Binder stub for IVideoController. asInterface gives callers either the same-process
 * implementation or a RemoteProxy7 wrapper. handleTransaction turns incoming codes 1 to 13 into
 * the matching abstract controller call. For each code it writes the no-exception marker and then
 * any result into the reply.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class ServiceStub2 extends RemoteInterfaceStub implements IVideoController {
    public ServiceStub2() {
        super(StringTable.StringDecoder.decode("", ""));
    }

    /**
     * A null binder gives null. When queryLocalInterface returns an IVideoController, the caller
     * is in the same process and uses that object directly without parceling. Otherwise
     * RemoteProxy7 sends calls through the binder.
     */
    public static IVideoController asInterface(IBinder b) {
        if (b == null) {
            return null;
        }
        IInterface queryLocalInterface = b.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
        if (queryLocalInterface instanceof IVideoController) {
            return (IVideoController) queryLocalInterface;
        }
        return new RemoteProxy7(b);
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws android.os.RemoteException {
        switch (i) {
            case 1:
                release();
                // The no-exception marker always comes before any result value, so whoever reads
                // the reply must consume it in that order.
                parcel2.writeNoException();
                break;
            case 2:
                stop();
                parcel2.writeNoException();
                break;
            case 3:
                ClassLoader classLoader = ParcelUtils.classLoader;
                // A boolean arrives as an int, and any nonzero value means true: 1 mutes, 0
                // unmutes.
                setMuted(parcel.readInt() != 0);
                parcel2.writeNoException();
                break;
            case 4:
                boolean isReady = isReady();
                parcel2.writeNoException();
                ClassLoader classLoader2 = ParcelUtils.classLoader;
                // Booleans go out as 1 for true and 0 for false, the same encoding used for the
                // muted and playing codes.
                parcel2.writeInt(isReady ? 1 : 0);
                break;
            case 5:
                int state = getState();
                parcel2.writeNoException();
                parcel2.writeInt(state);
                break;
            case 6:
                // Position, duration and volume travel as floats.
                float position = getPosition();
                parcel2.writeNoException();
                parcel2.writeFloat(position);
                break;
            case 7:
                float duration = getDuration();
                parcel2.writeNoException();
                parcel2.writeFloat(duration);
                break;
            case 8:
                // A null binder gives a null listener passed to setListener. Otherwise a
                // same-process ActionListener is used directly, or the binder is wrapped in
                // AdServiceProxy6.
                IBinder readStrongBinder = parcel.readStrongBinder();
                ActionListener actionListener = null;
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                    if (queryLocalInterface instanceof ActionListener) {
                        actionListener = (ActionListener) queryLocalInterface;
                    } else {
                        actionListener = new AdServiceProxy6(readStrongBinder);
                    }
                }
                setListener(actionListener);
                parcel2.writeNoException();
                break;
            case 9:
                float volume = getVolume();
                parcel2.writeNoException();
                parcel2.writeFloat(volume);
                break;
            case 10:
                boolean isMuted = isMuted();
                parcel2.writeNoException();
                ClassLoader classLoader3 = ParcelUtils.classLoader;
                parcel2.writeInt(isMuted ? 1 : 0);
                break;
            case 11:
                ActionListener listener = getListener();
                parcel2.writeNoException();
                // The listener goes back as a binder through ParcelUtils, so the receiving side
                // has to read a strong binder.
                ParcelUtils.writeBinder(parcel2, listener);
                break;
            case 12:
                boolean isPlaying = isPlaying();
                parcel2.writeNoException();
                ClassLoader classLoader4 = ParcelUtils.classLoader;
                parcel2.writeInt(isPlaying ? 1 : 0);
                break;
            case 13:
                pause();
                parcel2.writeNoException();
                break;
            default:
                return false;
        }
        return true;
    }
}
