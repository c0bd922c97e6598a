/*
 * Binder stub base that turns incoming transactions into calls on its u3007088O_2 subclass, and
 * passes its JSON result to 〇O8O00oo〇.〇O8 at most once, guarded by the o8o0 flag.
 */
package ads.core;

import android.os.Parcel;

import app.text.StringDecoder;

import com.google.android.gms.internal.ads.u3007088O_2;

import org.json.JSONException;

public abstract class ParcelStubBase extends RemoteInterfaceStub implements ResultListener4 {
    public ParcelStubBase() {
        super(StringDecoder.decode("", ""));
    }

    @Override
    public final boolean handleTransaction(int code, Parcel parcel1, Parcel parcel2, int flags) {
        switch (code) {
            case 1: {
                String readString = parcel1.readString();
                u3007088O_2 callback = (u3007088O_2) this;
                // Locking on the callback makes the o8o0 check and set atomic with case 3, so when
                // two results race, only the first reaches 〇O8O00oo〇.〇O8.
                synchronized (callback) {
                    if (!callback.o8o0) {
                        // A null string does not set o8o0, so a later code 1 or 3 can still
                        // deliver a result.
                        if (readString == null) {
                            callback.o〇0〇OoO(StringDecoder.decode("", ""));
                        } else {
                            try {
                                callback.〇oO00O.put(StringDecoder.decode("", ""), readString);
                            } catch (JSONException e) {
                            }
                            // A failed put is ignored; the JSON object is still passed on and the
                            // flag is still set.
                            callback.〇O8O00oo〇.〇O8(callback.〇oO00O);
                            callback.o8o0 = true;
                        }
                    }
                }
                break;
            }
            case 2: {
                // Code 2 reads a message and calls o〇0〇OoO with neither the lock nor the o8o0
                // check.
                String message = parcel1.readString();
                ((u3007088O_2) this).o〇0〇OoO(message);
                break;
            }
            case 3: {
                ParcelableInfo info = ParcelUtils.read(parcel1, ParcelableInfo.CREATOR);
                u3007088O_2 callback = (u3007088O_2) this;
                synchronized (callback) {
                    if (!callback.o8o0) {
                        try {
                            callback.〇oO00O.put(StringDecoder.decode("", ""), info.label);
                        } catch (JSONException e2) {
                        }
                        callback.〇O8O00oo〇.〇O8(callback.〇oO00O);
                        callback.o8o0 = true;
                    }
                }
                break;
            }
            default:
                return false;
        }
        // Reached only for codes 1 to 3, since unknown codes return false above without writing a
        // reply.
        parcel2.writeNoException();
        return true;
    }
}
