/*
 * Reads an IntentResult back from a Parcel, looping over tagged fields until the object's end
 * position and matching numbers 1 to 3 to version, result code and Intent. Absent fields leave
 * version and result code at 0 and the Intent null. Here version defaults to 0, not the 2 set by
 * the no-argument constructor, and an empty object still reports success.
 */
package app.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final class IntentResultCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel source)
    {
        final int endPos = ParcelReader.readObjectHeader(source);
        int versionFromData = 0;
        Intent dataFromData = null;
        int resultCodeFromData = 0;
        while (source.dataPosition() < endPos)
        {
            final int headerPart = source.readInt();
            // Casting to char keeps the low 16 bits: a header of 262146 selects case 2.
            switch ((char)headerPart)
            {
                case 1:
                {
                    versionFromData = ParcelReader.readInt(source, headerPart);
                    break;
                }
                case 2:
                {
                    resultCodeFromData = ParcelReader.readInt(source, headerPart);
                    break;
                }
                case 3:
                {
                    dataFromData = ParcelReader.readParcelable(source, headerPart, Intent.CREATOR);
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
        return new IntentResult(versionFromData, resultCodeFromData, dataFromData);
    }

    @Override
    public final Object[] newArray(final int size)
    {
        return new IntentResult[size];
    }
}
