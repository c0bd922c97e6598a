/*
 * Holds a title, a URL, four flags and two host lists, and writes them into a Parcel as one
 * header-framed record with numbered fields. CREATOR is the Parcelable.Creator the platform uses
 * to rebuild instances, so its field order must match writeToParcel.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;

public final class AdSettingsParcel extends AbstractParcelable {

    public final String title;

    public final String url;

    public final boolean isEnabled;

    public final boolean isVisible;

    public final List<String> allowedHosts;

    public final boolean isSecure;

    public final boolean isCached;

    public final List<String> blockedHosts;

    public AdSettingsParcel(String title, String url, boolean isEnabled, boolean isVisible, List<String> allowedHosts, boolean isSecure, boolean isCached, List<String> blockedHosts) {
        this.title = title;
        this.url = url;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.allowedHosts = allowedHosts;
        this.isSecure = isSecure;
        this.isCached = isCached;
        // Only blockedHosts is replaced with an empty list when null, so allowedHosts may still be
        // null when written.
        this.blockedHosts = blockedHosts != null ? blockedHosts : new ArrayList<>();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position is passed to finishHeader at the end, so every field write
        // must happen between these two calls.
        int start = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.title, false);
        ParcelWriter.writeString(parcel, 3, this.url, false);
        boolean enabled = this.isEnabled;
        // Each boolean is written inline as a fixed header int followed by 1 or 0, and these
        // constants follow the same field order as the ParcelWriter ids 2, 3, 6 and 9.
        parcel.writeInt(262148);
        parcel.writeInt(enabled ? 1 : 0);
        boolean visible = this.isVisible;
        parcel.writeInt(262149);
        parcel.writeInt(visible ? 1 : 0);
        ParcelWriter.writeStringList(parcel, 6, this.allowedHosts, false);
        boolean secure = this.isSecure;
        parcel.writeInt(262151);
        parcel.writeInt(secure ? 1 : 0);
        boolean cached = this.isCached;
        parcel.writeInt(262152);
        parcel.writeInt(cached ? 1 : 0);
        ParcelWriter.writeStringList(parcel, 9, this.blockedHosts, false);
        ParcelWriter.finishHeader(parcel, start);
    }

    public static final Parcelable.Creator<AdSettingsParcel> CREATOR = new MetadataCreator();
}
