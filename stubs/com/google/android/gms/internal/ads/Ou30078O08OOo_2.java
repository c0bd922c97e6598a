// Stand-in for an obfuscated class of the ads SDK: the parcel answering a cache lookup: the cached
// data as a file descriptor (or none), three flags, the data's length and a further flag.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.InputStream;

public class Ou30078O08OOo_2 implements Parcelable {
    public static final Parcelable.Creator<Ou30078O08OOo_2> CREATOR = new Parcelable.Creator<Ou30078O08OOo_2>() {
        @Override
        public Ou30078O08OOo_2 createFromParcel(Parcel in) {
            ParcelFileDescriptor data = in.readParcelable(ParcelFileDescriptor.class.getClassLoader());
            boolean first = in.readInt() != 0;
            boolean second = in.readInt() != 0;
            long length = in.readLong();
            boolean third = in.readInt() != 0;
            return new Ou30078O08OOo_2(data, first, second, length, third);
        }

        @Override
        public Ou30078O08OOo_2[] newArray(int size) {
            return new Ou30078O08OOo_2[size];
        }
    };

    private ParcelFileDescriptor data;
    private final boolean first;
    private final boolean second;
    private final long length;
    private final boolean third;

    public Ou30078O08OOo_2(ParcelFileDescriptor data, boolean first, boolean second, long length, boolean third) {
        this.data = data;
        this.first = first;
        this.second = second;
        this.length = length;
        this.third = third;
    }

    /** True when there is cached data. */
    public synchronized boolean o8o0() {
        return data != null;
    }

    public boolean 〇oO00O() {
        return first;
    }

    public boolean OoO08o() {
        return second;
    }

    public boolean o〇0〇8o〇() {
        return third;
    }

    /** Length of the cached data. */
    public long 〇8〇0() {
        return length;
    }

    /** A stream over the cached data (taken once), or null. */
    public synchronized InputStream 〇O8O00oo〇() {
        if (data == null) {
            return null;
        }
        InputStream stream = new ParcelFileDescriptor.AutoCloseInputStream(data);
        data = null;
        return stream;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public synchronized void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(data, flags);
        out.writeInt(first ? 1 : 0);
        out.writeInt(second ? 1 : 0);
        out.writeLong(length);
        out.writeInt(third ? 1 : 0);
    }
}
