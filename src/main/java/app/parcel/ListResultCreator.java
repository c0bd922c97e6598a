/*
 * Rebuilds a StringListResult from a Parcel, reading field 1 as a string list and field 2 as a
 * string until the object's end position.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

import java.util.ArrayList;

public final class ListResultCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel source)
    {
        final int endPos = ParcelReader.readObjectHeader(source);
        ArrayList<String> list = null;
        // Stays null when field 2 is absent, which makes the built result report RESULT_CANCELED.
        String string = null;
        while (source.dataPosition() < endPos)
        {
            final int headerPart = source.readInt();
            switch ((char)headerPart)
            {
                case 1:
                {
                    list = ParcelReader.readStringList(source, headerPart);
                    break;
                }
                case 2:
                {
                    string = ParcelReader.readString(source, headerPart);
                    break;
                }
                default:
                {
                    // Any other field number is skipped, so the loop still advances past it.
                    ParcelReader.skipUnknownField(source, headerPart);
                    break;
                }
            }
        }
        ParcelReader.checkEnd(source, endPos);
        // Both values are passed on as read; an absent list stays null.
        return new StringListResult(list, string);
    }

    @Override
    public final Object[] newArray(final int size)
    {
        return new StringListResult[size];
    }
}
