/*
 * Parcelable wrapper around an Android Bundle; its CREATOR reads back the field numbered 2 and
 * skips others. Reads go straight to the held bundle, while getBundle() and writeToParcel use a
 * copy, so adding or removing keys there leaves the held bundle unchanged.
 */
package app.upload;

import ads.core.StringIterator;
import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;
import strings.Strings;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class ParcelableBundle
extends AbstractParcelable
implements Iterable<String> {
    public static final Parcelable.Creator<ParcelableBundle> CREATOR;
    public final Bundle bundle;

    public ParcelableBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final Iterator<String> iterator() {
        return new StringIterator(this);
    }

    public final Object getObject(String key) {
        return this.bundle.get(key);
    }

    public final String getString(String key) {
        return this.bundle.getString(key);
    }

    public final String toString() {
        return this.bundle.toString();
    }

    public final void writeToParcel(Parcel parcel, int n) {
        // The position returned here goes to finishHeader, which closes the object; the bundle is
        // written as field 2, the one the creator reads.
        n = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 2, this.getBundle(), false);
        ParcelWriter.finishHeader(parcel, n);
    }

    public final Bundle getBundle() {
        return new Bundle(this.bundle);
    }

    public final Double getDouble() {
        return this.bundle.getDouble(Strings.decode("", ""));
    }

    public final Long getLong() {
        return this.bundle.getLong(Strings.decode("", ""));
    }

    static {
        CREATOR = new BundleParcelCreator();
    }
}
