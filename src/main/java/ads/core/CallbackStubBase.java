/*
 * Maps transaction codes 1 to 5 onto the five abstract callbacks that subclasses implement.
 */
package ads.core;

import android.os.Parcel;

import app.strings.XorCodec;

/**
 * Binder stub of a video's lifecycle callbacks: started, playing, paused, ended and muted or unmuted,
 * each a one-way call from the ad's side.
 */
public abstract class CallbackStubBase extends RemoteInterfaceStub {
    public CallbackStubBase() {
        super(XorCodec.decode("", ""));
    }

    public abstract void onStart();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onEnabledChanged(boolean enabled);

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                onStart();
                break;
            case 2:
                onResume();
                break;
            case 3:
                onPause();
                break;
            case 4:
                onStop();
                break;
            case 5:
                // Code 5 reads one int from the parcel; any nonzero value means enabled.
                onEnabledChanged(data.readInt() != 0);
                break;
            default:
                // Unknown codes return false and leave the reply untouched.
                return false;
        }
        // Every handled code writes the no-exception marker before returning true, so the reply
        // reads as a normal completion.
        reply.writeNoException();
        return true;
    }
}
