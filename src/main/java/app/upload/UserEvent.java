/*
 * Holds one event's name, origin, timestamp and parameter Bundle, and converts to and from
 * EventParcel. toString joins origin, name and params with decoded separators.
 */
package app.upload;

import android.os.Bundle;

import app.upload.KeyStrings;

public final class UserEvent {
    public final String name;
    public final String origin;
    public final long timestamp;
    public final Bundle params;

    public UserEvent(String eventName, String eventOrigin, Bundle eventParams, long eventTimestamp) {
        this.name = eventName;
        this.origin = eventOrigin;
        this.params = eventParams;
        this.timestamp = eventTimestamp;
    }

    public static UserEvent fromRequest(EventParcel eventRequest) {
        // EventParcel's field order differs from this constructor's, so params and timestamp are
        // passed by name rather than position.
        return new UserEvent(eventRequest.name, eventRequest.origin, eventRequest.params.getBundle(), eventRequest.timestamp);
    }

    public final EventParcel toRequest() {
        // new Bundle(params) is a shallow copy. Keys added to the parcel's Bundle later do not
        // show up in this event, though nested mutable values are still shared.
        return new EventParcel(this.name, new ParcelableBundle(new Bundle(this.params)), this.origin, this.timestamp);
    }

    @Override
    public final String toString() {
        return KeyStrings.decode("",
                "") + this.origin + KeyStrings.decode("",
                "") + this.name + KeyStrings.decode("",
                "") + this.params.toString();
    }
}
