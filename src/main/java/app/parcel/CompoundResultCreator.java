/*
 * Rebuilds a CompoundResult from a Parcel by reading tagged fields until the object's end position
 * and dispatching on each field number. Fields may arrive in any order. A missing field keeps its
 * default of 0 or null, and when a number repeats, the last value read wins.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.availability.ConnectionResult;

import app.account.ResolveResult;

import app.parcel3.ParcelReader;

public final class CompoundResultCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel source)
    {
        final int endPos = ParcelReader.readObjectHeader(source);
        ConnectionResult firstFromData = null;
        int codeFromData = 0;
        ResolveResult secondFromData = null;
        while (source.dataPosition() < endPos)
        {
            final int headerPart = source.readInt();
            // The char cast keeps only the low 16 bits, the field number: 262145 (0x40001) gives
            // 1, while the high half (4) is left for ParcelReader.
            switch ((char)headerPart)
            {
                case 1:
                {
                    codeFromData = ParcelReader.readInt(source, headerPart);
                    break;
                }
                case 2:
                {
                    firstFromData = ParcelReader.readParcelable(source, headerPart, ConnectionResult.CREATOR);
                    break;
                }
                case 3:
                {
                    secondFromData = ParcelReader.readParcelable(source, headerPart, ResolveResult.CREATOR);
                    break;
                }
                default:
                {
                    // Unknown numbers are skipped, not rejected, so reading continues past fields
                    // this creator does not handle.
                    ParcelReader.skipUnknownField(source, headerPart);
                    break;
                }
            }
        }
        ParcelReader.checkEnd(source, endPos);
        return new CompoundResult(codeFromData, firstFromData, secondFromData);
    }

    @Override
    public final Object[] newArray(final int size)
    {
        return new CompoundResult[size];
    }
}
