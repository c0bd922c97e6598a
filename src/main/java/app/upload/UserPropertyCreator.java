/*
 * Builds an UploadRequest from a parcel. It first reads a header that gives the end position of
 * this object's data. It then reads one field per pass of the loop, where each field starts with
 * an int header that selects a typed read into a local. Ids the switch does not handle are
 * skipped. Once the end is checked, every local goes to the constructor, and a field that never
 * appears keeps its initial default.
 */
package app.upload;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

import java.util.ArrayList;

/**
 * Reads an {@link UploadRequest} from a parcel.
 */
public final class UserPropertyCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int Nouser) {
        // The caller picks the size; every slot starts null.
        return new UploadRequest[Nouser];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int hstr = ParcelReader.readObjectHeader(parcel);
        // Defaults for absent fields: empty strings for ids 25 and 26, true for ids 9 and 16, and
        // -2147483648 (Integer.MIN_VALUE) for id 11; the other fields default to false, 0 or null.
        String c_1 = "";
        String str_1 = "";
        boolean f_1 = true;
        boolean isBroadcastMessage_1 = true;
        boolean STATE_EMPTY_1 = false;
        int value_1 = 0;
        boolean clientPid_1 = false;
        long majorMessageId_1 = 0;
        long cpid_1 = 0;
        long MAX_SERVICE_BIND_RETRIES_1 = 0;
        long isGcs_1 = 0;
        long dataPosition_1 = 0;
        long creationTimestamp_1 = -2147483648;
        String ss = null;
        String dataPosition = null;
        String authKey_1 = null;
        String sessionId_1 = null;
        String throttleDelay_1 = null;
        String messageContext_1 = null;
        String utmMedium_1 = null;
        Boolean utmCampaign_1 = null;
        ArrayList<String> classLoader = null;
        String utmSource_1 = null;
        String xuar_1 = null;

        // The loop stops at the end position from the header, not at the end of the parcel, so any
        // data after this object is left unread.
        while (parcel.dataPosition() < hstr) {
            int d = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, e.g. header
            // 0x000C0005 gives id 5; each reader still gets the full header d.
            char dkd = (char) d;

            switch (dkd) {
                case 2: ss = ParcelReader.readString(parcel, d);
                break;
                case 3: dataPosition = ParcelReader.readString(parcel, d);
                break;
                case 4: authKey_1 = ParcelReader.readString(parcel, d);
                break;
                case 5: sessionId_1 = ParcelReader.readString(parcel, d);
                break;
                case 6: majorMessageId_1 = ParcelReader.readLong(parcel, d);
                break;
                case 7: cpid_1 = ParcelReader.readLong(parcel, d);
                break;
                case 8: messageContext_1 = ParcelReader.readString(parcel, d);
                break;
                case 9: f_1 = ParcelReader.readBoolean(parcel, d);
                break;
                case 10: STATE_EMPTY_1 = ParcelReader.readBoolean(parcel, d);
                break;
                case 11: creationTimestamp_1 = ParcelReader.readLong(parcel, d);
                break;
                case 12: utmMedium_1 = ParcelReader.readString(parcel, d);
                break;
                case 13: MAX_SERVICE_BIND_RETRIES_1 = ParcelReader.readLong(parcel, d);
                break;
                case 14: isGcs_1 = ParcelReader.readLong(parcel, d);
                break;
                case 15: value_1 = ParcelReader.readInt(parcel, d);
                break;
                case 16: isBroadcastMessage_1 = ParcelReader.readBoolean(parcel, d);
                break;
                case 18: clientPid_1 = ParcelReader.readBoolean(parcel, d);
                break;
                case 19: throttleDelay_1 = ParcelReader.readString(parcel, d);
                break;
                // Id 21 is a nullable Boolean: a size of zero gives null, otherwise the size is
                // passed to validateSize with 4 and one int is read, where any nonzero value means
                // true.
                case 21:
                    int ddi = ParcelReader.readSize(parcel, d);
                    if (ddi == 0){
                        utmCampaign_1 = null;
                    }else {
                        ParcelReader.validateSize(parcel, d, ddi, 4);
                        int mnn = parcel.readInt();
                        utmCampaign_1 = mnn != 0;
                    }
                    break;
                case 22: dataPosition_1 = ParcelReader.readLong(parcel, d);
                break;
                case 23: classLoader = ParcelReader.readStringList(parcel, d);
                break;
                case 24: utmSource_1 = ParcelReader.readString(parcel, d);
                break;
                case 25: c_1 = ParcelReader.readString(parcel, d);
                break;
                case 26: str_1 = ParcelReader.readString(parcel, d);
                break;
                case 27: xuar_1 = ParcelReader.readString(parcel, d);
                break;
                // Ids the switch does not list, such as 0, 1, 17, 20 or anything above 27, are
                // skipped through their header so the next field still starts at the right
                // position.
                default:ParcelReader.skipUnknownField(parcel, d);
                break;
            }
        }
        // Checks that reading ended exactly at the end position from the header.
        ParcelReader.ensureAtEnd(parcel, hstr);
        // Arguments follow ascending field id (2 through 16, then 18, 19, 21 to 27), so a new
        // field must go into both this call and the constructor at the matching position.
        UploadRequest ss1 = new UploadRequest(ss, dataPosition, authKey_1, sessionId_1, majorMessageId_1, cpid_1, messageContext_1, f_1, STATE_EMPTY_1,
                creationTimestamp_1, utmMedium_1, MAX_SERVICE_BIND_RETRIES_1, isGcs_1, value_1, isBroadcastMessage_1, clientPid_1, throttleDelay_1, utmCampaign_1, dataPosition_1, classLoader, utmSource_1, c_1, str_1, xuar_1);
        return ss1;

    }
}
