/*
 * Rebuilds a ResultData from a Parcel by reading fields until the object's end position: number 1
 * gives the code, number 2 the AccountInfo, and anything else is skipped.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.account.AccountInfo;

import app.parcel3.ParcelReader;

public final class ResultDataCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel source)
    {
        final int endPos = ParcelReader.readObjectHeader(source);
        int codeFromData = 0;
        AccountInfo payloadFromData = null;
        // Reading continues until the position reaches endPos, so fields may come in any order,
        // and a repeated field overwrites the earlier value.
        while (source.dataPosition() < endPos)
        {
            final int headerPart = source.readInt();
            switch ((char)headerPart)
            {
                case 1:
                {
                    codeFromData = ParcelReader.readInt(source, headerPart);
                    break;
                }
                case 2:
                {
                    payloadFromData = ParcelReader.readParcelable(source, headerPart, AccountInfo.CREATOR);
                    break;
                }
                default:
                {
                    ParcelReader.skipUnknownField(source, headerPart);
                    break;
                }
            }
        }
        ParcelReader.checkEnd(source, endPos);
        // A missing field leaves a code of 0 or a null payload.
        return new ResultData(codeFromData, payloadFromData);
    }

    @Override
    public final Object[] newArray(final int size)
    {
        return new ResultData[size];
    }
}
