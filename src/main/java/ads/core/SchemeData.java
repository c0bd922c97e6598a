/*
 * Parcelable value holding a UUID, a MIME type, a byte payload and a flag that is false unless
 * read from a parcel. writeToParcel and the Parcel constructor use the same field order, and
 * equality and hashing use the UUID, MIME type and payload contents.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class SchemeData implements Parcelable {
    public static final Creator<SchemeData> CREATOR = new ParcelCreator9();
    public final String mimeType;
    public final UUID uuid;
    /**
     * Zero means not yet computed, so a hash that really is zero is recomputed on each call.
     */
    public int cachedHash;
    public final boolean requiresSecureDecryption;
    public final byte[] data;

    public SchemeData(UUID uuid, String mimeType, byte[] data) {
        this.uuid = Objects.requireNonNull(uuid);
        this.mimeType = mimeType;
        this.data = Objects.requireNonNull(data);
        this.requiresSecureDecryption = false;
    }

    public SchemeData(Parcel in) {
        // Fields are read in the order writeToParcel writes them: UUID high bits, then low bits,
        // MIME type, payload, flag byte. Changing one side alone garbles the rest.
        this.uuid = new UUID(in.readLong(), in.readLong());
        this.mimeType = in.readString();
        this.data = in.createByteArray();
        this.requiresSecureDecryption = in.readByte() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.uuid.getMostSignificantBits());
        parcel.writeLong(this.uuid.getLeastSignificantBits());
        parcel.writeString(this.mimeType);
        parcel.writeByteArray(this.data);
        parcel.writeByte((byte) (this.requiresSecureDecryption ? 1 : 0));
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof SchemeData)) {
            return false;
        } else if (object == this) {
            return true;
        } else {
            SchemeData that = (SchemeData) object;
            // The requiresSecureDecryption flag plays no part, so two values differing only there
            // are equal, which matches hashCode.
            return this.mimeType.equals(that.mimeType) && BuildInfo2.areEqual(this.uuid, that.uuid) && Arrays.equals(this.data, that.data);
        }
    }

    @Override
    public final int hashCode() {
        int result = this.cachedHash;
        if (result == 0) {
            // The UUID hash is scaled by 31 before the MIME type is folded in, and the payload's
            // content hash is added last.
            result = this.uuid.hashCode() * 31;
            result = HashUtil.Hashes.combine(this.mimeType, result, 31) + Arrays.hashCode(this.data);
            this.cachedHash = result;
        }
        return result;
    }
}
