/*
 * Abstract Parcelable base that fixes describeContents to 0; each subclass supplies its own
 * writeToParcel.
 */
package ads.core;

import android.os.Parcelable;

/** The event a {@link RemoteEventListener2} is sent across the binder; each kind of event writes itself. */
public abstract class RemoteEventData implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
