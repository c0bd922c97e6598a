/*
 * Immutable parcelable record that pairs an Android account with a sign-in account, a session
 * number and a format version. writeToParcel writes fields 1 to 4 in id order inside one object
 * header. Ints go out as a fixed header word followed by the value, and the two accounts are
 * nested parcelables. Reading goes through the AuthAccountCreator held in CREATOR.
 */
package app.account;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountInfo extends AbstractParcelable {
    public static final Parcelable.Creator<AccountInfo> CREATOR = new AuthAccountCreator();
    public final Account account;
    public final GoogleSignInAccount signInAccount;
    public final int sessionId;
    public final int version;

    public AccountInfo(int i, Account account, int i2, GoogleSignInAccount googleSignInAccount) {
        this.version = i;
        this.account = account;
        this.sessionId = i2;
        this.signInAccount = googleSignInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position goes to finishHeader at the end to close the object, so
        // every field write must stay between these two calls.
        int start = ParcelWriter.writeHeader(parcel, 20293);
        int version = this.version;
        // Field header: size 4, id 1.
        parcel.writeInt(262145);
        parcel.writeInt(version);
        // Field 2 nests the account through its own serialization, using the caller's flags.
        ParcelWriter.writeParcelable(parcel, 2, this.account, i, false);
        int sessionId = this.sessionId;
        // Field header: size 4, id 3.
        parcel.writeInt(262147);
        parcel.writeInt(sessionId);
        ParcelWriter.writeParcelable(parcel, 4, this.signInAccount, i, false);
        ParcelWriter.finishHeader(parcel, start);
    }

    public AccountInfo(Account account, int i, GoogleSignInAccount googleSignInAccount) {
        // Convenience constructor that fixes the version at 2.
        this(2, account, i, googleSignInAccount);
    }
}
