package app.availability;

import android.os.Parcel;
import android.os.Parcelable;

import app.account.ObjectUtils;
import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;
import app.strings.Strings;

import java.util.Arrays;

/**
 * Data class representing single Feature
 */

public class Feature extends AbstractParcelable {
    /**
     * The feature name.
     */
    public final String name;
    /**
     * The int version; {@link #getVersion()} falls back to it when {@link #longVersion} is -1.
     */
    @Deprecated
    public final int version;

    /**
     * The long version, or -1 when only {@link #version} is set.
     */
    public final long longVersion;

    /**
     * The creator of the class.
     */
    public static final Parcelable.Creator<Feature> CREATOR = new ResultCreator();

    /**
     * Instantiates a new feature object.
     *
     * @param name The name of the feature.
     */
    public Feature(String name, int version, long longVersion) {
        this.name = name;
        this.version = version;
        this.longVersion = longVersion;
    }

    /**
     * Instantiates a new feature object.
     *
     * @param longVersion The long version.
     * @param name        The name of the feature.
     */
    public Feature(String name, long longVersion) {
        this.name = name;
        this.longVersion = longVersion;
        this.version = -1;
    }

    /**
     * Gets the version of the feature: {@link #longVersion}, or {@link #version} when the long version is -1.
     *
     * @return The version code for the feature.
     */
    public long getVersion() {
        long i = longVersion;
        return  i == -1 ? (long) version : i;
    }
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Feature) {
            Feature feature = (Feature) other;
            String str = name;
            if (((str != null && str.equals(feature.name)) || (name == null && feature.name == null)) && getVersion() == feature.getVersion())
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { name, Long.valueOf(getVersion())});
    }

    @Override
    public final String toString() {
        ObjectUtils.ToStringHelper helper = new ObjectUtils.ToStringHelper(this);
        helper.addValue(Strings.decode("", ""), name);
        helper.addValue(Strings.decode("", ""), Long.valueOf(getVersion()));
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, name, false);

        int version = this.version;
        parcel.writeInt(262146);
        parcel.writeInt(version);

        long longVersion = getVersion();
        parcel.writeInt(524291);
        parcel.writeLong(longVersion);
        ParcelWriter.finishHeader(parcel, header);
    }
}
