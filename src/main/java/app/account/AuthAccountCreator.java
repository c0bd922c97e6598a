package app.account;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AuthAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Account account = null;
        int end = ParcelReader.readObjectHeader(parcel);
        GoogleSignInAccount signInAccount = null;
        int firstInt = 0;
        int secondInt = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    firstInt = ParcelReader.readInt(parcel, readInt);
                    break;
                case '\u0002':
                    account = ParcelReader.readParcelable(parcel, readInt, Account.CREATOR);
                    break;
                case '\u0003':
                    secondInt = ParcelReader.readInt(parcel, readInt);
                    break;
                case '\u0004':
                    signInAccount = ParcelReader.readParcelable(parcel, readInt, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new AccountInfo(firstInt, account, secondInt, signInAccount);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AccountInfo[i];
    }
}
