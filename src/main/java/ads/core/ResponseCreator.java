/*
 * Rebuilds a large request object from a Parcel written as tagged fields. createFromParcel reads a
 * header giving where the fields end, then loops reading one field header at a time. It dispatches
 * on the header's id to a ParcelReader call that fills one local, and finally passes every local
 * to the result's constructor. Fields absent from the parcel keep their Java defaults, and ids
 * with no case are skipped. newArray supplies the typed array the Parcelable.Creator contract asks
 * for.
 */
package ads.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel3.ParcelReader;

/**
 * Holds no fields: each call reads only from the parcel it is given, so one instance serves any
 * number of unparcelling calls.
 */
public final class ResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the concrete result type rather than Object[], so callers that cast
        // to that array type succeed. Every slot starts null.
        return new com.google.android.gms.internal.ads.Ou3007o88O0_2[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned int is used as the end offset of this object's fields: the loop below stops
        // once dataPosition reaches it, and checkEnd receives the same value.
        int fieldStart = ParcelReader.readObjectHeader(parcel);
        // Every local starts at null, 0, 0.0 or false, and that is what the constructor receives
        // for any field the parcel does not carry. A parcel holding only field 1 yields an object
        // whose other 57 arguments are all defaults.
        int int1 = 0;
        Bundle bundle2 = null;
        AdRequest adRequest = null;
        AdSizeParcel adSize = null;
        String string5 = null;
        ApplicationInfo applicationInfo = null;
        PackageInfo packageInfo = null;
        String string8 = null;
        String string9 = null;
        String string10 = null;
        AdConfigParcel adConfig = null;
        Bundle bundle12 = null;
        int int13 = 0;
        ArrayList<String> stringList14 = null;
        Bundle bundle15 = null;
        boolean flag16 = false;
        int int18 = 0;
        int int19 = 0;
        String string21 = null;
        String string26 = null;
        ArrayList<String> stringList27 = null;
        String string28 = null;
        ParcelableOptions options = null;
        ArrayList<String> stringList30 = null;
        String string33 = null;
        boolean flag40 = false;
        int int35 = 0;
        int int36 = 0;
        boolean flag37 = false;
        String string39 = null;
        String string41 = null;
        boolean flag42 = false;
        int int43 = 0;
        Bundle bundle44 = null;
        String string45 = null;
        IntParcelable2 intParcelable = null;
        boolean flag47 = false;
        Bundle bundle48 = null;
        String string49 = null;
        String string50 = null;
        String string51 = null;
        boolean flag52 = false;
        ArrayList<Integer> intList53 = null;
        String string54 = null;
        ArrayList<String> stringList55 = null;
        int int56 = 0;
        boolean flag57 = false;
        boolean flag58 = false;
        boolean flag59 = false;
        ArrayList<String> stringList60 = null;
        String string61 = null;
        com.google.android.gms.internal.ads.O0ou3007u3007_2 parcelable63 = null;
        String string64 = null;
        Bundle bundle65 = null;
        long long31 = 0;
        float float20 = 0;
        long long25 = 0;
        float float34 = 0;

        // Fields may arrive in any order. Each iteration consumes one field header and its value,
        // and the loop ends on position rather than after a fixed number of fields.
        while (parcel.dataPosition() < fieldStart) {
            int fieldId = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header for dispatch, so a header
            // of 0x00100005 selects case 5. If an id appears twice, the later value overwrites the
            // earlier one.
            switch ((char) fieldId) {
                case 1:
                    int1 = ParcelReader.readInt(parcel, fieldId);
                    break;
                case 2:
                    bundle2 = ParcelReader.readBundle(parcel, fieldId);
                    break;
                case 3:
                    // Nested parcelables are rebuilt with the CREATOR of their own type, so each
                    // such type must expose one that reads what was written for it.
                    adRequest = ParcelReader.readParcelable(parcel, fieldId, AdRequest.CREATOR);
                    break;
                case 4:
                    adSize = ParcelReader.readParcelable(parcel, fieldId, AdSizeParcel.CREATOR);
                    break;
                case 5:
                    string5 = ParcelReader.readString(parcel, fieldId);
                    break;
                case 6:
                    // ApplicationInfo and PackageInfo are read through the platform CREATORs of
                    // those Android classes.
                    applicationInfo = ParcelReader.readParcelable(parcel, fieldId, ApplicationInfo.CREATOR);
                    break;
                case 7:
                    packageInfo = ParcelReader.readParcelable(parcel, fieldId, PackageInfo.CREATOR);
                    break;
                case 8:
                    string8 = ParcelReader.readString(parcel, fieldId);
                    break;
                case 9:
                    string9 = ParcelReader.readString(parcel, fieldId);
                    break;
                case 10:
                    string10 = ParcelReader.readString(parcel, fieldId);
                    break;
                case 11:
                    adConfig = ParcelReader.readParcelable(parcel, fieldId, AdConfigParcel.CREATOR);
                    break;
                case 12:
                    bundle12 = ParcelReader.readBundle(parcel, fieldId);
                    break;
                case 13:
                    int13 = ParcelReader.readInt(parcel, fieldId);
                    break;
                case 14:
                    stringList14 = ParcelReader.readStringList(parcel, fieldId);
                    break;
                case 15:
                    bundle15 = ParcelReader.readBundle(parcel, fieldId);
                    break;
                case 16:
                    flag16 = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                // Id 17 has no case, so a field tagged 17 falls to the default branch and
                // contributes nothing to the result.
                case 18:
                    int18 = ParcelReader.readInt(parcel, fieldId);
                    break;
                case 19:
                    int19 = ParcelReader.readInt(parcel, fieldId);
                    break;
                case 20:
                    float20 = ParcelReader.readFloat(parcel, fieldId);
                    break;
                case 21:
                    string21 = ParcelReader.readString(parcel, fieldId);
                    break;
                // Ids 22 to 24 likewise have no case; numbering resumes at 25, a long.
                case 25:
                    long25 = ParcelReader.readLong(parcel, fieldId);
                    break;
                case 26:
                    string26 = ParcelReader.readString(parcel, fieldId);
                    break;
                case 27:
                    stringList27 = ParcelReader.readStringList(parcel, fieldId);
                    break;
                case 28:
                    string28 = ParcelReader.readString(parcel, fieldId);
                    break;
                case 29:
                    options = ParcelReader.readParcelable(parcel, fieldId, ParcelableOptions.CREATOR);
                    break;
                case 30:
                    stringList30 = ParcelReader.readStringList(parcel, fieldId);
                    break;
                case 31:
                    long31 = ParcelReader.readLong(parcel, fieldId);
                    break;
                // Id 32 has no case and is skipped.
                case 33:
                    string33 = ParcelReader.readString(parcel, fieldId);
                    break;
                case 34:
                    float34 = ParcelReader.readFloat(parcel, fieldId);
                    break;
                case 35:
                    int35 = ParcelReader.readInt(parcel, fieldId);
                    break;
                case 36:
                    int36 = ParcelReader.readInt(parcel, fieldId);
                    break;
                case 37:
                    flag37 = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                // Id 38 has no case, so 39 follows 37 here.
                case 39:
                    string39 = ParcelReader.readString(parcel, fieldId);
                    break;
                // Field 40 is read here in id order, but its value is passed to the constructor
                // right after float34, ahead of int35.
                case 40:
                    flag40 = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 41:
                    string41 = ParcelReader.readString(parcel, fieldId);
                    break;
                case 42:
                    flag42 = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 43:
                    int43 = ParcelReader.readInt(parcel, fieldId);
                    break;
                case 44:
                    bundle44 = ParcelReader.readBundle(parcel, fieldId);
                    break;
                case 45:
                    string45 = ParcelReader.readString(parcel, fieldId);
                    break;
                case 46:
                    intParcelable = ParcelReader.readParcelable(parcel, fieldId, IntParcelable2.CREATOR);
                    break;
                case 47:
                    flag47 = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 48:
                    bundle48 = ParcelReader.readBundle(parcel, fieldId);
                    break;
                case 49:
                    string49 = ParcelReader.readString(parcel, fieldId);
                    break;
                case 50:
                    string50 = ParcelReader.readString(parcel, fieldId);
                    break;
                case 51:
                    string51 = ParcelReader.readString(parcel, fieldId);
                    break;
                case 52:
                    flag52 = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 53:
                    // Integer list: size-prefixed block holding a count followed by the values
                    int size = ParcelReader.readSize(parcel, fieldId);
                    // pos marks where the block's contents start once readSize has returned, so
                    // pos + size is where the next field header begins.
                    int pos = parcel.dataPosition();
                    // A zero-size block leaves intList53 null. This is distinct from a present but
                    // empty list, which still holds a count of 0 and so has a nonzero size.
                    if (size != 0) {
                        intList53 = new ArrayList<>();
                        int count = parcel.readInt();
                        for (int index = 0; index < count; index++) {
                            intList53.add(Integer.valueOf(parcel.readInt()));
                        }
                        // Jumping to pos + size, rather than relying on how far the loop read,
                        // keeps the parser aligned with the block's declared length. For a count
                        // of 3 and three values the block spans 16 bytes, and the next read starts
                        // at pos + 16.
                        parcel.setDataPosition(pos + size);
                        break;
                    } else {
                        intList53 = null;
                        break;
                    }
                case 54:
                    string54 = ParcelReader.readString(parcel, fieldId);
                    break;
                case 55:
                    stringList55 = ParcelReader.readStringList(parcel, fieldId);
                    break;
                case 56:
                    int56 = ParcelReader.readInt(parcel, fieldId);
                    break;
                case 57:
                    flag57 = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 58:
                    flag58 = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 59:
                    flag59 = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 60:
                    stringList60 = ParcelReader.readStringList(parcel, fieldId);
                    break;
                case 61:
                    string61 = ParcelReader.readString(parcel, fieldId);
                    break;
                case 63:
                    parcelable63 = ParcelReader.readParcelable(parcel, fieldId, com.google.android.gms.internal.ads.O0ou3007u3007_2.CREATOR);
                    break;
                case 64:
                    string64 = ParcelReader.readString(parcel, fieldId);
                    break;
                case 65:
                    bundle65 = ParcelReader.readBundle(parcel, fieldId);
                    break;
                // Ids with no case here are passed to skipUnknownField so the loop can reach the
                // next header. These include 17, 22 to 24, 32, 38, 62 and anything above 65.
                default:
                    ParcelReader.skipUnknownField(parcel, fieldId);
                    break;
            }
        }
        // Runs once the loop exits, with the same end offset that readObjectHeader returned.
        ParcelReader.checkEnd(parcel, fieldStart);
        // Argument order mostly follows field id, but flag40 sits between float34 and int35, and
        // flag37 comes after int36. A new field needs both a case above and a matching constructor
        // position.
        return new com.google.android.gms.internal.ads.Ou3007o88O0_2(int1, bundle2, adRequest, adSize, string5, applicationInfo, packageInfo, string8, string9, string10, adConfig, bundle12, int13, stringList14, bundle15, flag16, int18, int19, float20, string21, long25, string26, stringList27, string28, options, stringList30, long31, string33, float34, flag40, int35, int36, flag37, string39, string41, flag42, int43, bundle44, string45, intParcelable, flag47, bundle48, string49, string50, string51, flag52, intList53, string54, stringList55, int56, flag57, flag58, flag59, stringList60, string61, parcelable63, string64, bundle65);
    }
}
