/*
 * A Parcelable record of twelve fields. It can be rebuilt from a Parcel or filled from a
 * SampleFormat. writeToParcel writes the fields in exactly the order the Parcel constructor reads
 * them, which is what makes a round trip work. service is neither written nor read, so it does not
 * survive parceling.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Who a video ad's player reports for: the device, app and user, the ad unit and slot, the
 * player's position, format, network and status, and its rank among the others.
 */
public final class Owner implements Parcelable {
    /**
     * Parcel uses this creator to rebuild instances, and its code lives in ParcelCreator8.
     */
    public static final Parcelable.Creator<Owner> CREATOR = new ParcelCreator8();

    public final String deviceId;
    public final String appVersion;
    public final String userId;
    public final int adUnit;
    public final int slot;
    public final int x;
    public final int y;
    public final String format;
    public final String network;
    public final String status;
    public final String typeName;
    public final int rank;
    /**
     * The only mutable field, and the only one left out of the parcel.
     */
    public Object service;

    /**
     * The read order must match writeToParcel exactly: three strings, four ints, four strings,
     * then one int. A change to either method needs the same change in the other.
     */
    public Owner(Parcel in) {
        this.deviceId = in.readString();
        this.appVersion = in.readString();
        this.userId = in.readString();
        this.adUnit = in.readInt();
        this.slot = in.readInt();
        this.x = in.readInt();
        this.y = in.readInt();
        this.format = in.readString();
        this.network = in.readString();
        this.status = in.readString();
        this.typeName = in.readString();
        this.rank = in.readInt();
    }

    /**
     * The format of a track that an extractor reported as a {@link SampleFormat}: its id, container and
     * language, bitrate, largest input, size, codecs, label and sample MIME type (its type name); the rank
     * that track lists sort by is the bitrate.
     */
    public Owner(SampleFormat format) {
        // The fields take the format's id, mimeType, language, bitrate, maxInputSize, width,
        // height, codecs and label, in that order.
        this.deviceId = format.id;
        this.appVersion = format.mimeType;
        this.userId = format.language;
        this.adUnit = format.bitrate;
        this.slot = format.maxInputSize;
        this.x = format.width;
        this.y = format.height;
        this.format = format.codecs;
        this.network = format.label;
        this.status = format.sampleMimeType;
        // status and typeName both receive sampleMimeType.
        this.typeName = format.sampleMimeType;
        // rank repeats the bitrate, so a 128000 bit/s track gets 128000 in both adUnit and rank.
        this.rank = format.bitrate;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A string field may be null, and Parcel's writeString and readString carry null through.
        dest.writeString(deviceId);
        dest.writeString(appVersion);
        dest.writeString(userId);
        dest.writeInt(adUnit);
        dest.writeInt(slot);
        dest.writeInt(x);
        dest.writeInt(y);
        dest.writeString(format);
        dest.writeString(network);
        dest.writeString(status);
        dest.writeString(typeName);
        dest.writeInt(rank);
    }
}
