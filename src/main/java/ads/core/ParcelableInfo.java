/*
 * Record of a status code, a label, a text, an optional parent record and an optional IBinder. It
 * is written to a Parcel through ParcelWriter, and CREATOR reads it back. toPlainInfo and
 * toBinderInfo turn it into AdapterInfo and SignalAdapterInfo. Both copy only one level of parent,
 * so the parent's own parent and binder are dropped. toBinderInfo also wraps the binder into a
 * SignalCollection.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import ads.signal.AdapterInfo;
import ads.signal.SignalAdapterInfo;
import ads.signal.SignalCollection;
import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;
import app.strings.XorCodec;

public final class ParcelableInfo extends AbstractParcelable {

    public IBinder binder;
    public ParcelableInfo parent;
    public final int statusCode;
    public final String label;
    public final String text;
    public static final Parcelable.Creator<ParcelableInfo> CREATOR = new ParcelableDataCreator();

    /** An error known only by its status code. */
    public ParcelableInfo(int statusCode) {
        this(statusCode, null, null, null, null);
    }

    public ParcelableInfo(int statusCode, String label, String text, ParcelableInfo parent, IBinder binder) {
        this.statusCode = statusCode;
        this.label = label;
        this.text = text;
        this.parent = parent;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Everything up to finishHeader, which takes the position returned here, sits inside this
        // header. The status code is written as a raw prefix word plus its value, and the other
        // fields use numbered helpers 2 to 5.
        int headerPos = ParcelWriter.writeHeader(out, 20293);
        int val = statusCode;
        out.writeInt(262145);
        out.writeInt(val);
        ParcelWriter.writeString(out, 2, label, false);
        ParcelWriter.writeString(out, 3, text, false);
        // The parent is written with the same flags, so a chain of parents nests one record inside
        // the next.
        ParcelWriter.writeParcelable(out, 4, parent, flags, false);
        ParcelWriter.writeBinder(out, 5, binder, false);
        ParcelWriter.finishHeader(out, headerPos);
    }

    public final AdapterInfo toPlainInfo() {
        // A null parent gives an AdapterInfo with a null inner record.
        AdapterInfo inner = parent == null ? null : new AdapterInfo(parent.statusCode, parent.label, parent.text);
        return new AdapterInfo(statusCode, label, text, inner);
    }

    public final SignalAdapterInfo toBinderInfo() {
        AdapterInfo inner = null;
        if (parent != null) {
            int innerCode = parent.statusCode;
            String innerLabel = parent.label;
            String innerText = parent.text;
            inner = new AdapterInfo(innerCode, innerLabel, innerText);
        }

        final int code = statusCode;
        final String label = this.label;
        final String text = this.text;
        final IBinder binder = this.binder;

        StringSource remoteString = null;
        if (binder != null) {
            // When the binder's own process holds a StringSource for the decoded descriptor, it is
            // used directly. Otherwise the binder is wrapped in RemoteStringProxy.
            IInterface descriptor = binder.queryLocalInterface(XorCodec.decode("", ""));
            if (descriptor instanceof StringSource) {
                remoteString = (StringSource)descriptor;
            } else {
                remoteString = new RemoteStringProxy(binder);
            }
        }

        SignalCollection signalCollection = null;
        if (remoteString != null) {
            // The SignalAdapterInfo carries a SignalCollection only when a binder was present.
            signalCollection = new SignalCollection(remoteString);
        }

        return new SignalAdapterInfo(code, label, text, inner, signalCollection);
    }
}
