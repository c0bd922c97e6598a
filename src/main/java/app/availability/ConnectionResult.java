package app.availability;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.account.ObjectUtils;
import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;
import app.strings.Strings;
import app.text.CodeMessage;

import java.util.Arrays;

/**
 * Result of a connection, holding an error code, an optional pending intent and an optional message.
 */

public final class ConnectionResult extends AbstractParcelable {
    /**
     * The version code for the class.
     */
    public final int versionCode;
    /**
     * The error code.
     */
    public final int errorCode;
    /**
     * The pending intent.
     */
    public final PendingIntent pendingIntent;
    /**
     * The error message.
     */
    public final String errorMessage;

    /**
     * The success result.
     */
    public static final ConnectionResult SUCCESS = new ConnectionResult(0);
    /**
     * The creator for the class.
     */
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new StatusResultCreator();

    /**
     * Creates a new connection result with an error code and no pending intent or message.
     *
     * @param errorCode The error code.
     */
    public ConnectionResult(int errorCode) {
        this(errorCode, null);
    }

    /**
     * Creates a new connection result with an error code and a pending intent.
     *
     * @param errorCode     The error code.
     * @param pendingIntent The pending intent.
     */
    public ConnectionResult(int errorCode, PendingIntent pendingIntent) {
        this.versionCode = 1;
        this.errorCode = errorCode;
        this.pendingIntent = pendingIntent;
        this.errorMessage = null;
    }

    /**
     * Creates a new connection result with a version code, an error code, a pending intent and a message.
     *
     * @param versionCode   The version code for the class.
     * @param errorCode     The error code.
     * @param pendingIntent The pending intent.
     * @param errorMessage  The error message.
     */
    public ConnectionResult(int versionCode, int errorCode, PendingIntent pendingIntent, String errorMessage) {
        this.versionCode = versionCode;
        this.errorCode = errorCode;
        this.pendingIntent = pendingIntent;
        this.errorMessage = errorMessage;
    }

    /**
     * Returns the status string for the given error code.
     */
    public static String errorCodeToString(int errorCode) {
        String status_String = "";
        switch (errorCode) {
            case -1:
                status_String = Strings.decode("", "");
                break;
            case 0:
                status_String = Strings.decode("", "");
                break;
            case 1:
                status_String = Strings.decode("", "");
                break;
            case 2:
                status_String = Strings.decode("", "");
                break;
            case 3:
                status_String = Strings.decode("", "");
                break;
            case 4:
                status_String = Strings.decode("", "");
                break;
            case 5:
                status_String = Strings.decode("", "");
                break;
            case 6:
                status_String = Strings.decode("", "");
                break;
            case 7:
                status_String = Strings.decode("", "");
                break;
            case 8:
                status_String = Strings.decode("", "");
                break;
            case 9:
                status_String = Strings.decode("", "");
                break;
            case 10:
                status_String = Strings.decode("", "");
                break;
            case 11:
                status_String = Strings.decode("", "");
                break;
            case 13:
                status_String = Strings.decode("", "");
                break;
            case 14:
                status_String = Strings.decode("", "");
                break;
            case 15:
                status_String = Strings.decode("", "");
                break;
            case 16:
                status_String = Strings.decode("", "");
                break;
            case 17:
                status_String = Strings.decode("", "");
                break;
            case 18:
                status_String = Strings.decode("", "");
                break;
            case 19:
                status_String = Strings.decode("", "");
                break;
            case 20:
                status_String = Strings.decode("", "");
                break;
            case 21:
                status_String = Strings.decode("", "");
                break;
            case 22:
                status_String = Strings.decode("", "");
                break;
            case 23:
                status_String = Strings.decode("", "");
                break;
            case 24:
                status_String = Strings.decode("", "");
                break;
            case 99:
                status_String = Strings.decode("", "");
                break;
            case 1500:
                status_String = Strings.decode("", "");
                break;
            default:
                status_String = CodeMessage.format("", "", new StringBuilder(31), errorCode, "", "");
                break;
        }
        return status_String;
    }

    public final boolean isSuccess() {
        return errorCode == 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ConnectionResult))
            return false;

        ConnectionResult connectionResult = (ConnectionResult) obj;
        return errorCode == connectionResult.errorCode
                && ObjectUtils.objectsEqual(pendingIntent, connectionResult.pendingIntent)
                && ObjectUtils.objectsEqual(errorMessage, connectionResult.errorMessage);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{errorCode, pendingIntent, errorMessage});
    }

    @Override
    public final String toString() {
        ObjectUtils.ToStringHelper helper = new ObjectUtils.ToStringHelper(this);
        helper.addValue(Strings.decode("", ""), errorCodeToString(errorCode));
        helper.addValue(Strings.decode("", ""), pendingIntent);
        helper.addValue(Strings.decode("", ""), errorMessage);
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.writeHeader(parcel, 20293);
        int version = versionCode;
        parcel.writeInt(262145);
        parcel.writeInt(version);

        int code = errorCode;
        parcel.writeInt(262146);
        parcel.writeInt(code);

        ParcelWriter.writeParcelable(parcel, 3, pendingIntent, flags, false);
        ParcelWriter.writeString(parcel, 4, errorMessage, false);
        ParcelWriter.finishHeader(parcel, header);
    }
}
