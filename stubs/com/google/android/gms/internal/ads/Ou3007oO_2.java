// Stand-in for an obfuscated interface of the ads SDK: a remote callback told that a request failed,
// with the error parcel (ads.core.AbstractBinderStub implements it).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import ads.core.ParcelableInfo;

public interface Ou3007oO_2 {
    void o〇8oo〇O8(ParcelableInfo error) throws RemoteException;
}
